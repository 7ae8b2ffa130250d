/*
 * Starts two independent GET requests on creation: one fills the category lists and the other the
 * city lists, each with its own progress display. The type and shift spinners come from
 * EditJobActivity's fixed arrays. The submit click goes to an ActionClickListener, and saveJob is
 * wrapped in the FormLoader held in loader. saveJob posts the form through addJobParams, and
 * ReplyHandler hands the parsed reply to onSaved.
 */
package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import app.activity.ActivityCallbacks;
import app.callbacks.FormLoader;
import app.callbacks.ReplyHandler;
import app.delegate.MultiRoleDelegate;
import app.dispatch.ActionClickListener;
import app.dispatch.ActionDispatcher;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import http.HttpRequest;

import java.util.ArrayList;

import model.CategoryItem;
import model.CityItem;

import org.json.JSONObject;

import prefs.PrefsWriter;

/**
 * Add a job (providers). The categories (MultiRoleDelegate kind 18) and the cities of the stored
 * country (ActivityCallbacks kind 14) fill the spinners. The submit button is ActionClickListener
 * kind 4: without a company (status not "1") it leads to AddCompanyActivity, otherwise
 * loader.execute() posts the form (ActionDispatcher kind 17 shows the dialog); on
 * "ok" the provider's main screen opens.
 */
public class AddJobActivity extends DelegateOwner {

    /**
     * Cached application object; saveJob reads the user id from it.
     */
    public MyApplication session;
    /**
     * Holds saveJob as its action; within this class, saveJob is referenced only there.
     */
    public FormLoader loader;
    public ProgressDialog progressDialog;
    public EditText titleInput, designationInput, vacancyInput, salaryInput, experienceInput,
            qualificationInput, skillsInput, descriptionInput;
    public Spinner categorySpinner, citySpinner, typeSpinner, shiftSpinner;
    /**
     * Each names list runs parallel to its items list: the spinner row at index i is the item at
     * index i, which saveJob relies on when it reads ids.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    public ArrayList<CityItem> cities = new ArrayList<>();
    public View loadingView, formView;
    public ProgressBar progressBar;
    public Button submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_job);

        ActivityHelper.setUpToolbar(this, R.string.add_job_title);

        session = MyApplication.getInstance();
        progressDialog = new ProgressDialog(this);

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
        progressBar = findViewById(R.id.progressBar);
        submitButton = findViewById(R.id.button_submit_job);

        // Using EditJobActivity's arrays keeps the type and shift values identical on the add and
        // edit screens.
        typeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, EditJobActivity.JOB_TYPES));
        shiftSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, EditJobActivity.JOB_SHIFTS));

        loader = new FormLoader(this::saveJob);
        // Kind 4 receives this activity and decides on each click what the button does.
        submitButton.setOnClickListener(new ActionClickListener(4, this));

        if (NetworkUtil.isConnected(this)) {
            // Both requests are sent back to back without waiting for each other, so either may
            // finish first; saveJob waits until both lists are filled.
            HttpRequest categoriesRequest = HttpRequest.create(AppSession.categoriesUrl);
            categoriesRequest.method = "GET";
            categoriesRequest.timeout = 120000;
            categoriesRequest.delegate = new MultiRoleDelegate(18, this);
            categoriesRequest.listener = ReplyHandler.filling(categorySpinner, categories, categoryNames, "cate_name", CategoryItem::read);
            categoriesRequest.send();

            // The cities come from the country id stored in preferences, appended to citiesUrl.
            HttpRequest citiesRequest = HttpRequest.create(AppSession.citiesUrl + PrefsWriter.getString("isCountryId"));
            citiesRequest.method = "GET";
            citiesRequest.timeout = 120000;
            citiesRequest.delegate = new ActivityCallbacks(14, this);
            citiesRequest.listener = ReplyHandler.filling(citySpinner, cities, cityNames, "city_name", CityItem::read);
            citiesRequest.send();
        } else {
            // Offline, neither list is requested, so on this screen instance saveJob can only show
            // its loading toast.
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /** Loading the cities hides the form behind the loading view. */
    public static void setLoading(AddJobActivity activity, boolean loading) {
        activity.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        activity.formView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    /** Loading the categories swaps the submit button for the progress bar. */
    public static void showProgress(AddJobActivity activity, boolean show) {
        activity.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.submitButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void saveJob() {
        // Both lists must be non-empty before the ids below can be read by spinner position; until
        // then the user is asked to wait.
        if (categories.isEmpty() || cities.isEmpty()) {
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked again at submit time.
        if (!NetworkUtil.isConnected(this)) {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        HttpRequest request = HttpRequest.create(AppSession.saveJobUrl);
        request.method = "POST";
        request.timeout = 120000;
        request.addParam("user_id", session.getUserId());
        // The ids are looked up by spinner position: with the second category and the fourth city
        // selected, categories.get(1).id and cities.get(3).id are sent.
        addJobParams(request, titleInput, designationInput,
                String.valueOf(categories.get(categorySpinner.getSelectedItemPosition()).id),
                String.valueOf(cities.get(citySpinner.getSelectedItemPosition()).id), typeSpinner, shiftSpinner,
                vacancyInput, salaryInput, experienceInput, qualificationInput, skillsInput, descriptionInput);
        // Kind 17 is the delegate for this POST's progress display.
        request.delegate = new ActionDispatcher(17, this);
        request.listener = new ReplyHandler(this::onSaved);
        request.send();
    }

    /** The job form as both job screens post it; details are vacancy, salary, experience, qualification, skills, description. */
    public static void addJobParams(HttpRequest request, EditText title, EditText designation, String categoryId,
            String cityId, Spinner type, Spinner shift, EditText... details) {
        request.addParam("job_title", title.getText().toString().trim());
        request.addParam("job_designation", designation.getText().toString().trim());
        request.addParam("job_cate_id", categoryId);
        request.addParam("job_city_id", cityId);
        // The spinner's label text is sent, not its position, so the server receives the literal
        // value from the type array; the same holds for shift.
        request.addParam("job_type", type.getSelectedItem().toString());
        request.addParam("job_shift", shift.getSelectedItem().toString());
        // details[i] is sent under keys[i], so details must hold at least six fields in this
        // order. A shorter array throws ArrayIndexOutOfBoundsException, and any extra fields are
        // ignored.
        String[] keys = {"job_vacancy", "job_salary", "job_experience", "job_qualification", "job_skills", "job_description"};
        for (int i = 0; i < keys.length; i++) {
            request.addParam(keys[i], details[i].getText().toString().trim());
        }
    }

    /** On "ok" the provider's main screen (his job list) opens again. */
    public void onSaved(JSONObject response) {
        // The message toast appears whether or not the save succeeded.
        Toast.makeText(this, AppSession.message, Toast.LENGTH_LONG).show();
        if (!AppSession.status.equals("ok")) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), JobProviderMainActivity.class);
        // CLEAR_TOP returns to an existing JobProviderMainActivity and drops the screens above it,
        // and finish() closes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
