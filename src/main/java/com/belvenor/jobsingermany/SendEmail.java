/*
 * Presents a job application email form, filled from the launching intent and the signed-in user,
 * and posts it to the server once the form passes validation. onCreate asks for storage read and
 * write permissions on Android 6.0 and later, fills the fields, and records whether AppSession
 * already holds a resume path. A FormValidator calls back onValidationSucceeded or
 * onValidationFailed. On success a POST is built, its result goes to an ActionDispatcher and its
 * errors go to a SendEmailErrorListener. onDestroy deletes the app's external "resume" folder.
 */
package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import validator.FormValidator;

import permissions.PermissionCompat;

import androidx.appcompat.app.AlertDialog;

import app.dispatch.ActionDispatcher;

import dispatch.DelegateOwner;

import common.AppSession;

import files.FileNameUtil;
import app.util.NetworkUtil;
import app.validation.ValidationCallback;

import java.io.File;
import java.util.ArrayList;

import app.rules.ValidationRule;

import http.HttpRequest;

import app.params.Param;

import app.retry.RetrySettings;

import app.callbacks.SendEmailClickListener;
import app.callbacks.SendEmailErrorListener;
import app.callbacks.PermissionDialogListener;

public class SendEmail extends DelegateOwner implements ValidationCallback {

    public EditText fromEmailField, subjectField, bodyField;
    public TextView toEmailView, resumeView;
    public MyApplication app;
    public Button sendButton;
    public Boolean hasResume;
    public ProgressDialog progressDialog;
    public String fromEmail, subject, body, toEmail, jobId;
    public FormValidator helper;


    public ArrayList<String> pendingPermissions;
    private final static int REQ_PERMISSIONS = 101;
    /**
     * Filled in onRequestPermissionsResult and never cleared, so it keeps the entries from every
     * earlier result on this instance.
     */
    public final ArrayList<String> deniedPermissions = new ArrayList<>();
    public final ArrayList<String> requiredPermissions = new ArrayList<>();

    /**
     * A failing text field gets focus and shows the rule's message inline. Any other failing view
     * only gets a generic toast.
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

        setContentView(R.layout.activity_send_email);

        requiredPermissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        requiredPermissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ArrayList<String> pendingRequests = new ArrayList<>();
        // Below API 23, permissions are granted at install time, so each one counts as granted and
        // nothing is requested.
        for (String permission : requiredPermissions) {
            boolean granted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = true;
            }
            if (!granted) {
                pendingRequests.add(permission);
            }
        }

        pendingPermissions = pendingRequests;
        // Only the missing permissions are asked for, under REQ_PERMISSIONS, the code that
        // onRequestPermissionsResult matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && pendingPermissions.size() > 0) {
            PermissionCompat.requestPermissions(this, pendingPermissions.toArray(new String[pendingPermissions.size()]), REQ_PERMISSIONS);
        }

        app = MyApplication.getInstance();
        progressDialog = new ProgressDialog(SendEmail.this);

        fromEmailField =  findViewById(R.id.edit_from_email);
        // A null key listener blocks typing, so the sender address stays the one taken from the
        // user's account.
        fromEmailField.setKeyListener(null);
        subjectField =  findViewById(R.id.edit_subject);
        bodyField =  findViewById(R.id.edit_body);
        toEmailView =  findViewById(R.id.to_email);

        resumeView =  findViewById(R.id.IsResume);

        sendButton =  findViewById(R.id.button_send_email);

        Bundle bundle = getIntent().getExtras();
        // getExtras() must not be null here; the screen reads job_id, to_email and subject from
        // the intent.
        jobId = bundle.getString("job_id");

        String toEmailGot = bundle.getString("to_email");
        String subjectGot = bundle.getString("subject");

        Log.e("SendEmail","Resume: "+ AppSession.resumePath);

        String emailContent = getResources().getString(R.string.email_content);

        toEmailView.setText(toEmailGot);
        fromEmailField.setText(app.getUserEmail());
        subjectField.setText(subjectGot);
        // The body is the email_content string followed by a link to this app's store page built
        // from the package name. It is parsed as HTML so the bold heading and line breaks render.
        this.bodyField.setText(Html.fromHtml(emailContent + "" + "<br><br><b>Post Free Job:</b><br><p>https://play.google.com/store/apps/details?id=" + getPackageName() + "</p>"));


        // A non-empty AppSession.resumePath means a resume is already attached. Only when it is
        // empty does the label become a clickable prompt to attach one.
        if (!AppSession.resumePath.isEmpty()) {
            hasResume = true;

            resumeView.setText("you have already attached the CV");
        } else {
            hasResume = false;

            SpannableString content = new SpannableString("Please attach your Resume/CV");
            // 28 is the full length of "Please attach your Resume/CV" (6+1+6+1+4+1+9), so the
            // whole prompt is underlined.
            content.setSpan(new UnderlineSpan(), 0, 28, 0);
            resumeView.setText(content);
            resumeView.setOnClickListener(new SendEmailClickListener(this,0));
        }

        sendButton.setOnClickListener(new SendEmailClickListener(this,1));

        // The validator is given this activity as the object to check, and it reports back through
        // the listener set next.
        helper = new FormValidator((Object) this);
        helper.listener=this;
    }

    @Override
    public final void onDestroy() {
        Log.d("SendEmail","onDestroy call:--");

        try {
            // getExternalFilesDir can return null when shared storage is unavailable. The catch
            // covers that case and any delete failure, so super.onDestroy still runs.
            File resumeDir = getExternalFilesDir("resume");

            if (resumeDir.isDirectory() || resumeDir.canRead()) {
                FileNameUtil.delete(resumeDir);
            }
        } catch (Exception e) {
            Log.e("SendEmail","Error: "+e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSIONS: {
                // Each permission that was asked for is checked again instead of reading
                // grantResults, so the outcome reflects the current grant state.
                for (String permission : pendingPermissions) {
                    boolean granted = false;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                    } else {
                        granted = true;
                    }
                    if (!granted) {
                        deniedPermissions.add(permission);
                    }
                }

                // The dialog appears only while the first denied permission still allows a
                // rationale. Once the user has chosen not to be asked again, this check returns
                // false and nothing is shown.
                if (deniedPermissions.size() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && shouldShowRequestPermissionRationale(deniedPermissions.get(0))) {

                    PermissionDialogListener neverAsk = new PermissionDialogListener(0, this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(SendEmail.this);
                    builder.setMessage("These permissions are mandatory for the application. Please allow access.");
                    // OK runs the PermissionDialogListener. Cancel has no listener and simply
                    // closes the dialog.
                    builder.P.mPositiveButtonText = "OK";
                    builder.P.mPositiveButtonListener = neverAsk;
                    builder.P.mNegativeButtonText = "Cancel";
                    builder.P.mNegativeButtonListener = null;
                    builder.create().show();

                }

                break;
            }
        }
    }

    @Override
    public final void onValidationSucceeded() {

        if (NetworkUtil.isConnected(this)) {

            fromEmail = fromEmailField.getText().toString();
            subject = subjectField.getText().toString();
            body = bodyField.getText().toString();

            toEmail = toEmailView.getText().toString();

            // The user id goes into the URL, and the form values are sent as POST parameters.
            String url = AppSession.sendEmailUrl + app.getUserId();
            HttpRequest request = HttpRequest.create(url);
            request.method = "POST";
            request.timeout = 120000;
            request.retryPolicy = new RetrySettings(2, 15);


            request.addParam("job_id", jobId);
            request.addParam("app_name", getString(R.string.app_name));
            request.addParam("from_email", fromEmail);
            request.addParam("to_email", toEmail);
            request.addParam("subject", subject);
            request.addParam("body", body);

            request.addParam("from_name", app.getUserName());

            // user_has_resume is added only when a resume is attached, so its value is always
            // "true". Without a resume the parameter is absent.
            if(hasResume){

                request.params.add(new Param("user_has_resume",String.valueOf(hasResume)));
            }

            request.delegate = new ActionDispatcher(22,this);
            request.listener = new SendEmailErrorListener(0,this);

            request.send();

        } else {
            Toast.makeText(SendEmail.this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
        }
    }

}
