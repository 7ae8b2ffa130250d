package com.belvenor.jobsingermany;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import dispatch.DelegateOwner;

/**
 * Short introduction shown after the splash when the server's intro_state is not 0; its button
 * leads on to HomeActivity.
 */
public class IntroActivity extends DelegateOwner {

    public Button startButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        startButton = findViewById(R.id.button_get_started);
        startButton.setOnClickListener(v -> {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
    }
}
