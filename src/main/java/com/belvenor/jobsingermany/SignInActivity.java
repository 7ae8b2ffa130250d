/*
 * Signs a user in with email and password, or lets them skip straight to the job list. Clicks on
 * the login, sign-up, skip and forgot-password views go to SignInClickListener with codes 0 to 3.
 * The FormValidator then calls onValidationSucceeded or onValidationFailed. On success, both
 * credentials are URL-encoded into the login URL and a LoginTask performs the request.
 */
package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import validator.FormValidator;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.Bundles;
import com.google.firebase.analytics.FirebaseAnalytics;

import dispatch.DelegateOwner;

import common.AppSession;
import app.util.NetworkUtil;
import app.validation.ValidationCallback;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.rules.ValidationRule;

import app.callbacks.SignInClickListener;
import app.callbacks.LoginTask;

public class SignInActivity extends DelegateOwner implements ValidationCallback {

    public String email, password;
    public EditText emailField, passwordField;
    public ProgressDialog progressDialog;
    public Button loginButton, skipButton;

    public String token, sessionKey, userId, userName, lastLogin, cachedEmail, cachedPassword;
    public TextView forgotPasswordView, signUpView;
    public MyApplication app;

    public InterstitialAd asyncTask;
    public FormValidator helper;
    public FirebaseAnalytics analytics;


    /**
     * Logs an analytics event for the skip, then opens MainActivity. CLEAR_TOP removes activities
     * above an existing MainActivity, and finish() removes this screen so Back does not return to
     * it.
     */
    public final void skipToMain() {

        Intent skip = new Intent(SignInActivity.this, MainActivity.class);
        Bundle bundleSkip = Bundles.of("skip", "Skip Button");
        analytics.a(bundleSkip, "latest_jobs_screen_event");
        skip.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(skip);

        finish();
    }

    /**
     * A failing text field gets focus and shows the rule's message inline; any other view only
     * gets a generic toast.
     */
    @Override
    public final void onValidationFailed(View view, ValidationRule result) {

        String errorMsg = result.message;

        if (view instanceof EditText) {
            view.requestFocus();

            ((EditText) view).setError(errorMsg);
        } else {

            Toast.makeText(this, "Record Not Saved", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);

        analytics = FirebaseAnalytics.getInstance(this);

        progressDialog = new ProgressDialog(SignInActivity.this);
        app = MyApplication.getInstance();

        emailField =  findViewById(R.id.edt_email);
        passwordField =  findViewById(R.id.edt_password);
        loginButton =  findViewById(R.id.button_log_in);
        skipButton = findViewById(R.id.button_skip);
        forgotPasswordView =  findViewById(R.id.text_forgot);
        signUpView =  findViewById(R.id.text_sign_up);

        loginButton.setOnClickListener(new SignInClickListener(this,0));

        signUpView.setOnClickListener(new SignInClickListener(this,1));

        skipButton.setOnClickListener(new SignInClickListener(this,2));

        forgotPasswordView.setOnClickListener(new SignInClickListener(this,3));

        helper = new FormValidator((Object) this);
        helper.listener=this;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (asyncTask != null) {
            asyncTask = null;
        }
    }

    @Override
    public final void onStop() {
        // Closes any open progress dialog when the screen stops being visible, before the
        // superclass stops it.
        progressDialog.dismiss();
        super.onStop();
    }


    @Override
    public final void onValidationSucceeded() {

        // The fields are read before the connectivity check, so the values are stored even when
        // the device is offline.
        email = emailField.getText().toString();
        password = passwordField.getText().toString();

        if (NetworkUtil.isConnected(this)) {

            try {
                // encode the credentials so characters like '&' or '+' reach the server intact
                new LoginTask(this).execute(AppSession.loginUrl + URLEncoder.encode(email, "UTF-8")
                        + "&user_p=" + URLEncoder.encode(password, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }

        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
