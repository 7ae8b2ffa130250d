/*
 * Sets up the toolbar and looks up every view, then starts a JsonTask with this activity and
 * AppSession.aboutUrl, but only when a connection is reported. Offline, nothing is requested and
 * only a toast appears, so the screen keeps its layout as inflated.
 */
package com.belvenor.jobsingermany;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.JsonTask;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import java.util.ArrayList;

/**
 * About screen: app name and version from the resources, developer, email, website, phone and
 * description from the server (JsonTask kind 0).
 */
public class AboutUsActivity extends DelegateOwner {

    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public ArrayList aboutList;
    public ImageView logoImage;
    public TextView appNameText, appVersionText, developerText, emailText, websiteText, phoneText;
    public WebView descriptionWebView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        ActivityHelper.setUpToolbar(this, R.string.about_us_title);

        // Created before the request starts, so the list is never null once onCreate has returned.
        aboutList = new ArrayList();

        progressBar = findViewById(R.id.progressBar);
        contentLayout = findViewById(R.id.lyt_content);
        logoImage = findViewById(R.id.image_logo);
        appNameText = findViewById(R.id.text_app_name);
        appVersionText = findViewById(R.id.text_app_version);
        developerText = findViewById(R.id.text_developer);
        emailText = findViewById(R.id.text_email);
        websiteText = findViewById(R.id.text_website);
        phoneText = findViewById(R.id.text_phone);
        descriptionWebView = findViewById(R.id.webview_description);

        // isConnected only reports an active connection; it does not test whether the server can
        // be reached.
        if (NetworkUtil.isConnected(this)) {
            new JsonTask(this).execute(new String[]{AppSession.aboutUrl});
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and behaves like the back button;
        // other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
