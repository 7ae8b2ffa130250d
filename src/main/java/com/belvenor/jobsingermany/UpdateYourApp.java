package com.belvenor.jobsingermany;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import dispatch.DelegateOwner;

/**
 * Shown by the splash when the server publishes a newer version (extra "version_name"); the button
 * (text from extra "update") opens the app's store page.
 */
public class UpdateYourApp extends DelegateOwner {

    public TextView versionText;
    public Button updateButton;
    public String versionName, updateLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_your_app);

        versionText = findViewById(R.id.txt_version_name);
        updateButton = findViewById(R.id.button_update);

        Intent intent = getIntent();
        versionName = intent.getStringExtra("version_name");
        updateLabel = intent.getStringExtra("update");

        if (versionName != null) {
            versionText.setText(getString(R.string.update_version_label, versionName));
        }
        if (updateLabel != null) {
            updateButton.setText(updateLabel);
        }
        updateButton.setOnClickListener(v -> openStorePage());
    }

    /** The store app's page, or the web page when no installed app handles the market scheme. */
    public final void openStorePage() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
