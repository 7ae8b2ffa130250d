/*
 * Shows one company's record and lets the signed-in user like it and open its social pages.
 * onCreate binds every view, shows the job count the caller passed in, sets the click handlers and
 * requests the details with both the company id and the user id. The four social link fields are
 * read by the icon handlers at click time, so a link takes effect whenever it is set. An
 * interstitial is loaded only when AppSession.interstitialEnabled is "1", and it is shown on
 * leaving the screen, whether by the back key or the toolbar arrow.
 */
package com.belvenor.jobsingermany;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ads.AdRequestBuilder;
import ads.AdRequestParams;

import app.callbacks.AdLoadHandler;
import app.callbacks.JsonTask;
import app.callbacks.SignInTask;
import app.util.NetworkUtil;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import model.CompanyItem;

/**
 * One company (extras company_id, company_total_jobs; JsonTask kind 2): its fields, likes with a
 * like/unlike toggle (SignInTask, which reloads the details) and its social links.
 */
public class CompanyDetail extends DelegateOwner {

    public final String logTag = "CompanyDetail";

    public MyApplication session;
    public String companyId;
    public String totalJobs;
    public CompanyItem company;
    public InterstitialAd interstitialAd;

    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public ImageView logoImage, likeImage;
    public TextView nameText, headText, cityText, emailText, addressText, phoneText, websiteText,
            operatingSinceText, employeesText, totalJobsText, likesText;
    public WebView descriptionWebView;
    /**
     * The icon handlers read these at click time, so a link set after onCreate still reaches its
     * icon, and a null one makes the click do nothing.
     */
    public String facebookLink, instagramLink, twitterLink, linkedinLink;
    public ImageView facebookImage, instagramImage, twitterImage, linkedinImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);

        ActivityHelper.setUpToolbar(this, R.string.company_detail_title);

        session = MyApplication.getInstance();
        companyId = getIntent().getStringExtra("company_id");
        totalJobs = getIntent().getStringExtra("company_total_jobs");
        company = new CompanyItem();

        progressBar = findViewById(R.id.progressBar);
        contentLayout = findViewById(R.id.lyt_content);
        logoImage = findViewById(R.id.image_company_logo);
        nameText = findViewById(R.id.text_company_name);
        headText = findViewById(R.id.text_company_head);
        cityText = findViewById(R.id.text_city);
        emailText = findViewById(R.id.text_email);
        addressText = findViewById(R.id.text_address);
        phoneText = findViewById(R.id.text_phone);
        websiteText = findViewById(R.id.text_website);
        operatingSinceText = findViewById(R.id.text_operating_since);
        employeesText = findViewById(R.id.text_employees);
        totalJobsText = findViewById(R.id.text_total_jobs);
        likeImage = findViewById(R.id.image_like);
        likesText = findViewById(R.id.text_likes);
        descriptionWebView = findViewById(R.id.webview_description);
        facebookImage = findViewById(R.id.image_facebook);
        instagramImage = findViewById(R.id.image_instagram);
        twitterImage = findViewById(R.id.image_twitter);
        linkedinImage = findViewById(R.id.image_linkedin);

        // The job count comes from the caller's extra, not from the details request, so without
        // the extra the text keeps its layout value.
        if (totalJobs != null) {
            totalJobsText.setText(getString(R.string.label_total_jobs, totalJobs));
        }

        likeImage.setOnClickListener(v -> toggleLike());
        facebookImage.setOnClickListener(v -> openLink(facebookLink));
        instagramImage.setOnClickListener(v -> openLink(instagramLink));
        twitterImage.setOnClickListener(v -> openLink(twitterLink));
        linkedinImage.setOnClickListener(v -> openLink(linkedinLink));

        if (AppSession.interstitialEnabled.equals("1")) {
            InterstitialAd.load(this, getString(R.string.admob_interstitial_id),
                    new AdRequestParams(new AdRequestBuilder()), new AdLoadHandler(0, this));
        }

        if (NetworkUtil.isConnected(this)) {
            // The company id is appended directly, then the user id as a user_id parameter:
            // company 7 and user 3 give companyDetailsUrl followed by 7&user_id=3.
            new JsonTask(this).execute(new String[]{AppSession.companyDetailsUrl + companyId + "&user_id=" + session.getUserId()});
        } else {
            showMessage(getString(R.string.conne_msg1));
        }
    }

    /** Likes or unlikes the company for the signed-in user; a good reply reloads the details. */
    public void toggleLike() {
        // The network is checked before the icon's filter is cleared, so with no connection the
        // icon keeps its state and nothing is sent.
        if (!NetworkUtil.isConnected(this)) {
            showMessage(getString(R.string.conne_msg1));
            return;
        }
        // The reload colours the icon again only when the company is (still) liked.
        likeImage.clearColorFilter();
        // Uses the same address shape as the details request, built on companyLikeUrl.
        new SignInTask(this).execute(new String[]{AppSession.companyLikeUrl + companyId + "&user_id=" + session.getUserId()});
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A social page as a browser address: kept when it has a scheme, else given "http://". */
    public String toSocialLink(String page) {
        String link = page.trim();
        if (link.startsWith("http://") || link.startsWith("https://")) {
            return link;
        }
        return "http://" + link;
    }

    public void openLink(String link) {
        // A null link does nothing, so an icon whose link was never set does nothing. A non-null
        // link is handed to whatever app handles ACTION_VIEW for that URI.
        if (link != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial, if one has loaded, shows as the screen is left.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // Cleared after showing, so a second back press, if the screen is still up, does not
            // show the same ad again.
            interstitialAd = null;
        }
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow goes through onBackPressed, so it also shows a loaded interstitial.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
