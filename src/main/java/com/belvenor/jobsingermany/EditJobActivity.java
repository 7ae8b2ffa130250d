/*
 * Lets a job provider change one existing job. onCreate binds the form and wraps saveJob in a
 * FormLoader that the submit button triggers. When online, it fetches the job by id with a GET,
 * and the handler chain then loads the category and city lists. saveJob refuses to send until both
 * lists hold entries, then posts the job and user ids along with the form fields. Those fields are
 * gathered by the helper shared with AddJobActivity.
 */
package com.belvenor.jobsingermany;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import app.callbacks.EditJobResponseHandler;
import app.callbacks.FormLoader;
import app.dispatch.ActionClickListener;
import app.dispatch.ActionDispatcher;
import app.util.NetworkUtil;
import app.delegate.MultiRoleDelegate;

import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import http.HttpRequest;

import java.util.ArrayList;

import model.CategoryItem;
import model.CityItem;
import model.JobItem;

/**
 * Edit one of the provider's jobs (extra "job_id"): EditJobResponseHandler kind 0 loads it and then
 * its category and city lists (kinds 1 and 2); the submit button (ActionClickListener kind 5) runs
 * loader.execute(), which saves it (EditJobResponseHandler kind 3) and returns to
 * JobProviderMainActivity.
 */
public class EditJobActivity extends DelegateOwner {

    /** The job types and shifts as the server spells them. */
    public static final String[] JOB_TYPES = {"Full Time", "Part Time", "Contract"};
    public static final String[] JOB_SHIFTS = {"Day", "Night", "Evening"};

    public String jobId;
    public JobItem job;
    public int cityId, categoryId;
    public String jobType, jobShift;
    public EditText titleInput, designationInput, vacancyInput, salaryInput, experienceInput,
            qualificationInput, skillsInput, descriptionInput, createdAtInput;
    public Spinner typeSpinner, shiftSpinner, categorySpinner, citySpinner;
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    /**
     * saveJob reads these lists by the spinners' selected positions, so each list's order must
     * match its spinner's entries: position 2 in the category spinner sends categories.get(2).id.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<CityItem> cities = new ArrayList<>();
    public View loadingView, formView;
    public ProgressBar progressBar;
    public Button submitButton;
    public FormLoader loader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_job);

        ActivityHelper.setUpToolbar(this, R.string.edit_job);

        jobId = getIntent().getStringExtra("job_id");

        loadingView = findViewById(R.id.lyt_loading);
        formView = findViewById(R.id.lyt_form);
        titleInput = findViewById(R.id.edt_job_title);
        designationInput = findViewById(R.id.edt_job_designation);
        categorySpinner = findViewById(R.id.spCategory);
        citySpinner = findViewById(R.id.spCity);
        typeSpinner = findViewById(R.id.spJobType);
        shiftSpinner = findViewById(R.id.spJobShift);
        vacancyInput = findViewById(R.id.edt_job_vacancy);
        salaryInput = findViewById(R.id.edt_job_salary);
        experienceInput = findViewById(R.id.edt_job_experience);
        qualificationInput = findViewById(R.id.edt_job_qualification);
        skillsInput = findViewById(R.id.edt_job_skills);
        descriptionInput = findViewById(R.id.edt_job_description);
        createdAtInput = findViewById(R.id.edt_job_created_at);
        progressBar = findViewById(R.id.progressBar);
        submitButton = findViewById(R.id.button_submit_job);

        // Built before the click listener is set, since the submit button reaches saveJob only
        // through this loader.
        loader = new FormLoader(this::saveJob);
        submitButton.setOnClickListener(new ActionClickListener(5, this));

        if (NetworkUtil.isConnected(this)) {
            // The job id goes straight onto the end of editJobUrl, so id 42 requests editJobUrl
            // followed by 42.
            HttpRequest request = HttpRequest.create(AppSession.editJobUrl + jobId);
            request.method = "GET";
            request.timeout = 120000;
            request.delegate = new ActionDispatcher(18, this);
            request.listener = new EditJobResponseHandler(this, 0);
            request.send();
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    public void saveJob() {
        // The category and city lists arrive after the job itself. Until both are non-empty, a
        // "loading" toast is shown and nothing is sent, which also keeps the get calls below from
        // reading an empty list.
        if (categories.isEmpty() || cities.isEmpty()) {
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            return;
        }
        // Offline, the form stays as typed and a long toast explains why.
        if (!NetworkUtil.isConnected(this)) {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        HttpRequest request = HttpRequest.create(AppSession.saveJobUrl);
        request.method = "POST";
        request.timeout = 120000;
        // The job and user ids are the only parameters set here. The rest come from
        // AddJobActivity.addJobParams, with category and city passed as the ids of the selected
        // entries rather than as spinner positions.
        request.addParam("job_id", jobId);
        request.addParam("user_id", MyApplication.getInstance().getUserId());
        AddJobActivity.addJobParams(request, titleInput, designationInput,
                String.valueOf(categories.get(categorySpinner.getSelectedItemPosition()).id),
                String.valueOf(cities.get(citySpinner.getSelectedItemPosition()).id), typeSpinner, shiftSpinner,
                vacancyInput, salaryInput, experienceInput, qualificationInput, skillsInput, descriptionInput);
        request.delegate = new MultiRoleDelegate(19, this);
        request.listener = new EditJobResponseHandler(this, 3);
        request.send();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow acts as back, so the screen is left without saving.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
