/*
 * Registers a new account as a job seeker or job provider in a chosen country. onCreate requests
 * the country list with a GET, whose reply is handled by a MultiRoleDelegate and an ActivityHolder
 * that hold this activity. It also wires the sign-up, sign-in and change-city views to
 * SignUpClickListener codes 0 to 2. When the FormValidator accepts the form, onValidationSucceeded
 * posts name, email, password, user type and countryId to the sign-up URL. The result goes to an
 * ActionDispatcher and errors go to a second ActivityHolder.
 */
package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import validator.FormValidator;

import app.events.Callback;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.dispatch.ActionDispatcher;

import dispatch.DelegateOwner;

import app.delegate.MultiRoleDelegate;

import common.AppSession;
import app.util.NetworkUtil;
import app.validation.ValidationCallback;

import java.util.ArrayList;

import app.rules.ValidationRule;

import http.HttpRequest;

import app.retry.RetrySettings;

import app.callbacks.SignUpClickListener;
import app.callbacks.ActivityHolder;

public class SignUpActivity extends DelegateOwner implements ValidationCallback {

    public EditText nameField, emailField, passwordField;
    public ProgressDialog progressDialog;
    public Button signUpButton;
    public TextView signInView, countryNameView;
    public String userName, userEmail, userPassword, countryId;
    public RadioButton jobProviderButton;
    public LinearLayout changeCityLayout;
    public ArrayList countries; public ArrayList<String> cities;
    public Callback pendingDialog;
    public FormValidator helper;
    public FirebaseAnalytics analytics;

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
        setContentView(R.layout.activity_sign_up);

        analytics = FirebaseAnalytics.getInstance(this);
        MyApplication.getInstance();

        countries = new ArrayList<>();
        cities = new ArrayList<>();
        progressDialog = new ProgressDialog(SignUpActivity.this);

        nameField =  findViewById(R.id.edt_name);
        emailField =  findViewById(R.id.edt_email);
        passwordField =  findViewById(R.id.edt_password);

        countryNameView =  findViewById(R.id.txt_country_name);
        changeCityLayout =  findViewById(R.id.linearLayout_changeCity);

        signUpButton =  findViewById(R.id.button_sign_up);
        signInView =  findViewById(R.id.text_sign_in);

        jobProviderButton =  findViewById(R.id.rbJobProvider);

        RadioButton jobSeekerButton =  findViewById(R.id.rbJobSeeker);

        // The country list is fetched only when online. Offline, a toast is shown, and the buttons
        // below are still wired either way.
        if (NetworkUtil.isConnected(this)) {

            HttpRequest request = HttpRequest.create(AppSession.countriesUrl);
            request.method = "GET";
            request.timeout = 120000;
            request.delegate = new MultiRoleDelegate(24,this);
            request.listener = new ActivityHolder(this,0);
            request.send();

        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }

        signUpButton.setOnClickListener(new SignUpClickListener(this,0));

        signInView.setOnClickListener(new SignUpClickListener(this,1));

        changeCityLayout.setOnClickListener(new SignUpClickListener(this,2));

        helper = new FormValidator((Object) this);

        helper.listener=this;
    }

    @Override
    public final void onValidationSucceeded() {

        if (NetworkUtil.isConnected(this)) {

            userName = nameField.getText().toString();
            userEmail = emailField.getText().toString();
            userPassword = passwordField.getText().toString();

            String userTypeId;

            // Only the provider button decides the type: checked sends "2", and any other state,
            // including the seeker button being checked, sends "1".
            if (jobProviderButton.isChecked()) {
                userTypeId = "2";
            } else {
                userTypeId = "1";
            }

            HttpRequest request = HttpRequest.create(AppSession.signUpUrl);
            request.method = "POST";
            request.timeout = 120000;

            request.retryPolicy = new RetrySettings(2, 15);

            request.addParam("user_type", userTypeId);
            // countryId is sent exactly as it stands when the form is submitted.
            request.addParam("user_coun_id", countryId);
            request.addParam("user_name", userName);
            request.addParam("user_email", userEmail);
            request.addParam("user_password", userPassword);

            request.delegate =  new ActionDispatcher(23,this);
            request.listener = new ActivityHolder(this,1);

            request.send();

        } else {

            Toast.makeText(SignUpActivity.this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }
}
