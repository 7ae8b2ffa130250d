/*
 * Shows one job. onCreate reads the job_id extra, wires the views and the two actions, then starts
 * a JsonTask on the job-details URL with that id appended; offline, it only shows a toast. The job
 * field is the state both actions share: saveJob and apply each do nothing while its id is null,
 * so a tap before the details are in, or with no network, is ignored. Saving writes to the local
 * favourite table, and applying hands the id, the address and a subject to SendEmail.
 */
package com.belvenor.jobsingermany;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.JsonTask;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;
import model.FavouriteDatabase;
import model.JobItem;

/**
 * One job (extra job_id, JsonTask kind 4): its fields, "save job" into the local favourites, and
 * apply by email (SendEmail).
 */
public class JobDetailsActivity extends DelegateOwner {

    public final String tag = "JobDetailsActivity";

    public String jobId;
    public String outlineId;
    public String userSource;
    /**
     * Starts as an empty JobItem rather than null, so the id checks in saveJob and apply can run
     * before any details are loaded.
     */
    public JobItem job;
    public FavouriteDatabase databaseHelper;

    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public TextView titleText, companyText, datePostedText, designationText, categoryText, addressText,
            phoneText, websiteText, emailText, vacancyText, salaryText, qualificationText, skillsText,
            experienceText, saveJobText;
    public WebView descriptionWebView;
    public Button applyButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);

        ActivityHelper.setUpToolbar(this, R.string.job_details_title);

        jobId = getIntent().getStringExtra("job_id");
        job = new JobItem();
        databaseHelper = new FavouriteDatabase(this, 1);

        progressBar = findViewById(R.id.progressBar);
        contentLayout = findViewById(R.id.lyt_content);
        titleText = findViewById(R.id.text_job_title);
        companyText = findViewById(R.id.text_company);
        datePostedText = findViewById(R.id.text_date_posted);
        designationText = findViewById(R.id.text_designation);
        categoryText = findViewById(R.id.text_category);
        addressText = findViewById(R.id.text_address);
        phoneText = findViewById(R.id.text_phone);
        websiteText = findViewById(R.id.text_website);
        emailText = findViewById(R.id.text_email);
        vacancyText = findViewById(R.id.text_vacancy);
        salaryText = findViewById(R.id.text_salary);
        qualificationText = findViewById(R.id.text_qualification);
        skillsText = findViewById(R.id.text_skills);
        experienceText = findViewById(R.id.text_experience);
        descriptionWebView = findViewById(R.id.webview_description);
        saveJobText = findViewById(R.id.text_save_job);
        applyButton = findViewById(R.id.button_apply);

        // The listeners are set before the request starts, but each action checks job.id first, so
        // an early tap does nothing.
        saveJobText.setOnClickListener(v -> saveJob());
        applyButton.setOnClickListener(v -> apply());

        if (NetworkUtil.isConnected(this)) {
            // The id goes straight after the URL's trailing job_id=, e.g. id 42 gives a URL ending
            // in job?job_id=42.
            new JsonTask(this).execute(new String[]{AppSession.jobDetailsUrl + jobId});
        } else {
            // Offline, no request is made here and onCreate does not try again.
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /** Stores the loaded job in the favourite table, then shows it as saved. */
    public void saveJob() {
        if (job.id == null) {
            return;
        }
        // Each tap calls addFavourite again; the label only changes its text and does not disable
        // the view.
        databaseHelper.addFavourite(job);
        saveJobText.setText(getString(R.string.save_job_already));
    }

    /** Opens the application mail to the company's address. */
    public void apply() {
        if (job.id == null) {
            return;
        }
        // SendEmail gets the recipient and a subject built from the title, e.g. title Driver gives
        // "Application for Driver".
        Intent intent = new Intent(this, SendEmail.class);
        intent.putExtra("job_id", job.id);
        intent.putExtra("to_email", job.email);
        intent.putExtra("subject", "Application for " + job.title);
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
