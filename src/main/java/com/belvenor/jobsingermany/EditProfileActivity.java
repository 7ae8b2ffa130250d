/*
 * Edits the signed-in user's profile. onCreate binds the form, keeps the save button disabled and,
 * when online, requests the profile by user id; once it has loaded, onProfileLoaded enables
 * saving. saveProfile posts the name, email, phone and country id. On an "ok" status, onSaved
 * writes the returned user into the app's login and the country id into preferences, then closes
 * the screen.
 */
package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.JsonTask;
import app.callbacks.ReplyHandler;
import app.dispatch.ActionDispatcher;
import app.model.ListEntry;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import http.HttpRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import prefs.PrefsWriter;

/**
 * Edit profile: loads the profile (JsonTask kind 3), which then loads the countries
 * (app.callbacks.RequestListener); shows the resume link if any; saves name, email, phone and
 * country to the server (ActionDispatcher kind 19 shows the progress dialog).
 */
public class EditProfileActivity extends DelegateOwner {

    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public EditText nameEdit, emailEdit, phoneEdit;
    public String gender;
    public int imageId;
    public ImageView profileImage, headerImage;
    public MyApplication application;
    public int resumeId;
    public String resumeUrl;
    public TextView resumeView, uploadResumeView;
    /**
     * saveProfile sends this id instead of a spinner choice while the countries list is empty.
     */
    public int countryId;
    public Spinner countrySpinner;
    public ArrayList<ListEntry> countries = new ArrayList<>();
    public Button saveButton;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        ActivityHelper.setUpToolbar(this, R.string.edit_profile_title);

        application = MyApplication.getInstance();
        progressDialog = new ProgressDialog(this);

        progressBar = findViewById(R.id.progressBar);
        contentLayout = findViewById(R.id.lyt_edit_profile_content);
        headerImage = findViewById(R.id.image_header);
        profileImage = findViewById(R.id.image_profile);
        nameEdit = findViewById(R.id.edt_name);
        emailEdit = findViewById(R.id.edt_email);
        phoneEdit = findViewById(R.id.edt_phone);
        countrySpinner = findViewById(R.id.spCountry);
        resumeView = findViewById(R.id.text_resume);
        uploadResumeView = findViewById(R.id.text_upload_resume);
        saveButton = findViewById(R.id.button_save_profile);

        uploadResumeView.setOnClickListener(v -> startActivity(new Intent(this, UploadResume.class)));
        saveButton.setOnClickListener(v -> saveProfile());
        // Disabled so the form cannot be saved before the profile has filled it; onProfileLoaded
        // turns it on.
        saveButton.setEnabled(false);

        if (NetworkUtil.isConnected(this)) {
            new JsonTask(this).execute(new String[]{AppSession.profileUrl + application.getUserId()});
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /** After the profile is in: providers have no resume entry, and the form may be saved. */
    public static void onProfileLoaded(EditProfileActivity activity) {
        // Providers lose the resume upload entry; other users keep it as laid out.
        if (activity.application.isProvider()) {
            activity.uploadResumeView.setVisibility(View.GONE);
        }
        activity.saveButton.setEnabled(true);
    }

    public void saveProfile() {
        // Name and email are only trimmed, not checked, so an empty field goes to the server as an
        // empty string.
        String name = nameEdit.getText().toString().trim();
        String email = emailEdit.getText().toString().trim();
        if (!NetworkUtil.isConnected(this)) {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            return;
        }
        // With no countries loaded, countryId is sent; otherwise the selected entry's id is used,
        // so position 0 holding an entry with id 5 sends "5".
        int selectedCountry = countries.isEmpty() ? countryId
                : countries.get(countrySpinner.getSelectedItemPosition()).id;

        HttpRequest request = HttpRequest.create(AppSession.saveProfileUrl);
        request.method = "POST";
        request.timeout = 120000;
        request.addParam("user_id", application.getUserId());
        request.addParam("user_name", name);
        request.addParam("user_email", email);
        request.addParam("user_phone", phoneEdit.getText().toString().trim());
        request.addParam("user_coun_id", String.valueOf(selectedCountry));
        request.delegate = new ActionDispatcher(19, this);
        request.listener = new ReplyHandler(this::onSaved);
        request.send();
    }

    /** On "ok" the stored user and country follow the saved record, and the screen closes. */
    public void onSaved(JSONObject response) throws JSONException {
        // The message and status are read from AppSession rather than from response, and the toast
        // appears whether or not the save succeeded.
        Toast.makeText(this, AppSession.message, Toast.LENGTH_LONG).show();
        // On any other status the screen stays open with the user's edits.
        if (!AppSession.status.equals("ok")) {
            return;
        }
        JSONArray data = response.getJSONArray("data");
        // An "ok" reply with an empty data array closes the screen without touching the stored
        // login or country.
        if (data.length() > 0) {
            JSONObject user = data.getJSONObject(0);
            // getString throws JSONException if any of the five keys is missing, and onSaved
            // passes that on before finish can run.
            application.saveLogin(user.getString("user_id"), user.getString("user_name"),
                    user.getString("user_email"), user.getString("user_type"), user.getString("user_has_outline"));
            // The country id is stored as text, so 12 becomes "12", which CityActivity appends to
            // its city list address.
            PrefsWriter.saveString("isCountryId", String.valueOf(user.getInt("user_coun_id")));
        }
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow leaves without saving.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
