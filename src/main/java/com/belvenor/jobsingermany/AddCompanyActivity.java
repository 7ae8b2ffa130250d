/*
 * Runs two requests: the city list when the screen is created, and the company POST when submit is
 * pressed. Both use the cities list, whose order must match the spinner rows, because the chosen
 * row's index selects the city id. The request delegates drive the progress displays, and
 * ReplyHandler passes the parsed reply to onSaved. onSaved updates the session and preferences
 * before closing the screen.
 */
package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import app.activity.ActivityCallbacks;
import app.callbacks.ReplyHandler;
import app.delegate.MultiRoleDelegate;
import app.dispatch.ActionDispatcher;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import http.HttpRequest;

import java.io.IOException;
import java.util.ArrayList;

import model.CityItem;

import network.RequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsWriter;

/**
 * Add the provider's company. The cities of the stored country fill the city spinner
 * (ActionDispatcher kind 16 keeps the form hidden meanwhile); the form is posted with the user's
 * id (ActivityCallbacks kind 13 shows the dialog, MultiRoleDelegate kind 17 swaps the submit button
 * for the progress bar). On "ok" the provider's status becomes "1", the new company is the
 * session's company, and the screen closes.
 */
public class AddCompanyActivity extends DelegateOwner {

    public ProgressDialog progressDialog;
    public EditText nameInput, emailInput, phoneInput, addressInput, websiteInput, descriptionInput,
            employeesInput, operatingSinceInput, facebookInput, instagramInput, twitterInput, linkedinInput;
    public Spinner citySpinner;
    /**
     * cityNames feeds the spinner and cities holds the matching items; index i of one must
     * describe index i of the other.
     */
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<CityItem> cities = new ArrayList<>();
    public View loadingView, formView;
    public ProgressBar progressBar;
    public Button submitButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_company);

        ActivityHelper.setUpToolbar(this, R.string.add_company_title);

        progressDialog = new ProgressDialog(this);

        loadingView = findViewById(R.id.lyt_loading);
        formView = findViewById(R.id.lyt_form);
        nameInput = findViewById(R.id.edt_company_name);
        emailInput = findViewById(R.id.edt_company_email);
        phoneInput = findViewById(R.id.edt_company_phone);
        addressInput = findViewById(R.id.edt_company_address);
        citySpinner = findViewById(R.id.spCity);
        websiteInput = findViewById(R.id.edt_company_website);
        employeesInput = findViewById(R.id.edt_company_employees);
        operatingSinceInput = findViewById(R.id.edt_company_operating_since);
        descriptionInput = findViewById(R.id.edt_company_description);
        facebookInput = findViewById(R.id.edt_company_facebook);
        instagramInput = findViewById(R.id.edt_company_instagram);
        twitterInput = findViewById(R.id.edt_company_twitter);
        linkedinInput = findViewById(R.id.edt_company_linkedin);
        progressBar = findViewById(R.id.progressBar);
        submitButton = findViewById(R.id.button_submit_company);

        submitButton.setOnClickListener(v -> saveCompany());

        if (NetworkUtil.isConnected(this)) {
            // The country id is read from preferences and appended directly to citiesUrl, so every
            // launch of this screen reloads the cities.
            HttpRequest citiesRequest = HttpRequest.create(AppSession.citiesUrl + PrefsWriter.getString("isCountryId"));
            citiesRequest.method = "GET";
            // 120000 ms is a two-minute timeout, the same as for the company POST below.
            citiesRequest.timeout = 120000;
            citiesRequest.delegate = new ActionDispatcher(16, this);
            // The listener gets the spinner, both lists, the key city_name and CityItem::read,
            // which together are enough to build the city items and their labels.
            citiesRequest.listener = ReplyHandler.filling(citySpinner, cities, cityNames, "city_name", CityItem::read);
            citiesRequest.send();
        } else {
            // Offline, no cities are requested, so cities stays empty and saveCompany stops at its
            // loading toast.
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /** While the cities load, the loading view stands in for the form. */
    public static void setProgressVisible(AddCompanyActivity activity, boolean visible) {
        activity.loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        activity.formView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /** Swaps the submit button for the progress bar. */
    public static void showProgress(AddCompanyActivity activity, boolean show) {
        activity.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        activity.submitButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void saveCompany() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        // Checked first because the city id below is read with cities.get, which would throw on an
        // empty list; the user is asked to wait instead.
        if (cities.isEmpty()) {
            Toast.makeText(this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
            return;
        }
        // Connectivity is checked again at submit time, since it may have dropped after the cities
        // loaded.
        if (!NetworkUtil.isConnected(this)) {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        HttpRequest request = HttpRequest.create(AppSession.addCompanyUrl);
        request.method = "POST";
        request.timeout = 120000;
        // The user id comes from the application object, which ties the company to the signed-in
        // provider.
        request.addParam("user_id", MyApplication.getInstance().getUserId());
        request.addParam("outl_name", name);
        request.addParam("outl_email", email);
        request.addParam("outl_phone", text(phoneInput));
        request.addParam("outl_address", text(addressInput));
        request.addParam("outl_website", text(websiteInput));
        request.addParam("outl_description", text(descriptionInput));
        request.addParam("outl_total_employees", text(employeesInput));
        request.addParam("outl_operating_since", text(operatingSinceInput));
        request.addParam("outl_facebook_page", text(facebookInput));
        request.addParam("outl_instagram_page", text(instagramInput));
        request.addParam("outl_twitter_page", text(twitterInput));
        request.addParam("outl_linkedin_page", text(linkedinInput));
        // The spinner's selected position indexes cities directly; selecting the third row sends
        // cities.get(2).id as outl_city_id.
        request.addParam("outl_city_id", String.valueOf(cities.get(citySpinner.getSelectedItemPosition()).id));
        ActivityCallbacks dialog = new ActivityCallbacks(13, this);
        MultiRoleDelegate button = new MultiRoleDelegate(17, this);
        // One delegate passes the request events on to both helpers: start and dismiss go to both
        // the dialog and the button swap, and errors go only to the dialog.
        request.delegate = new RequestListener() {
            public void onStart() { dialog.onStart(); button.onStart(); }
            public void dismissProgress() { dialog.dismissProgress(); button.dismissProgress(); }
            public void logError(IOException e) { dialog.logError(e); }
        };
        // onSaved reads AppSession.status and message, so it relies on ReplyHandler having stored
        // them before the call.
        request.listener = new ReplyHandler(this::onSaved);
        request.send();
    }

    /** On "ok" the provider has a company: status "1" and the new outl_id kept, then back. */
    public void onSaved(JSONObject response) throws JSONException {
        // The toast shows the server message on both success and failure.
        Toast.makeText(this, AppSession.message, Toast.LENGTH_LONG).show();
        if (!AppSession.status.equals("ok")) {
            return;
        }
        // Takes outl_id from the first data entry. A missing or empty data array throws
        // JSONException, which onSaved passes on to its caller.
        AppSession.companyId = response.getJSONArray("data").getJSONObject(0).getString("outl_id");
        PrefsWriter.saveString("outl_id", AppSession.companyId);
        // The status "1" and the stored outl_id are both set before finish(), so screens opened
        // afterwards see the new company.
        MyApplication.getInstance().setStatus("1");
        finish();
    }

    /**
     * The text is trimmed, so a field holding only spaces is posted as empty.
     */
    private static String text(EditText input) {
        return input.getText().toString().trim();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back; other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
