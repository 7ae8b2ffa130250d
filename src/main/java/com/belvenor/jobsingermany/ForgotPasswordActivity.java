/*
 * Asks the server to mail a password reset for a typed address. The send button goes through a
 * FormLoader that wraps sendEmail, which sends the encoded email in a GET. onReply shows the
 * server's message and closes the screen only on an "ok" status.
 */
package com.belvenor.jobsingermany;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.callbacks.FormLoader;
import app.callbacks.ReplyHandler;
import app.dispatch.ActionClickListener;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Forgot password: the email is sent to the server, whose message is shown. The send button is
 * ActionClickListener kind 7, which runs loader.execute().
 */
public class ForgotPasswordActivity extends DelegateOwner {

    public EditText emailField;
    public Button sendButton;
    public FormLoader loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        ActivityHelper.setUpToolbar(this, R.string.forgot_password_title);

        emailField = findViewById(R.id.edt_email);
        sendButton = findViewById(R.id.button_forgot_send);

        loader = new FormLoader(this::sendEmail);
        sendButton.setOnClickListener(new ActionClickListener(7, this));
    }

    /** Asks the server to send the reset mail. */
    public void sendEmail() {
        // Only the network is checked, so an empty field is still sent.
        String email = emailField.getText().toString().trim();
        if (!NetworkUtil.isConnected(this)) {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            HttpRequest request = HttpRequest.create(AppSession.forgotPasswordUrl + URLEncoder.encode(email, "UTF-8"));
            request.method = "GET";
            request.timeout = 120000;
            request.listener = new ReplyHandler(this::onReply);
            request.send();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void onReply(JSONObject response) {
        // Status and message come from AppSession, not from response. On any status other than
        // "ok", the screen stays open for another try.
        Toast.makeText(this, AppSession.message, Toast.LENGTH_LONG).show();
        if (AppSession.status.equals("ok")) {
            finish();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
