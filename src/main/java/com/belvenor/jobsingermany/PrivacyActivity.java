/*
 * Loads the privacy policy. onCreate sets up the toolbar and finds the progress bar and WebView.
 * Online, it starts a JsonTask on the privacy URL; offline, it shows a connection toast and loads
 * nothing.
 */
package com.belvenor.jobsingermany;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.callbacks.JsonTask;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

/**
 * Privacy policy screen: the policy text from the server (JsonTask kind 5) in a WebView.
 */
public class PrivacyActivity extends DelegateOwner {

    public ProgressBar progressBar;
    public WebView webView;
    public String privacyPolicy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        ActivityHelper.setUpToolbar(this, R.string.privacy_title);

        progressBar = findViewById(R.id.progressBar);
        webView = findViewById(R.id.webview_privacy);

        if (NetworkUtil.isConnected(this)) {
            // This URL takes no parameters, unlike the job and profile URLs, which have an id
            // appended.
            new JsonTask(this).execute(new String[]{AppSession.privacyUrl});
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back; anything else goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
