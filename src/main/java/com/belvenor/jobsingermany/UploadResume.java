/*
 * Lets a signed-in user pick a PDF résumé, keeps a copy of it in the app's cache, and posts it to
 * AppSession.uploadResumeUrl with the user's id, name and email. openFilePicker launches a
 * document chooser under pickRequestCode. onActivityResult copies the chosen file into
 * cache/documents and sets resumePath and hasResume, and the upload menu action needs both before
 * it builds the POST. onRequestPermissionsResult opens the picker once permission request 1 is
 * granted. The options menu also offers back navigation and a logout confirmation dialog.
 */
package com.belvenor.jobsingermany;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.callbacks.DialogClickListener;
import app.util.NetworkUtil;
import callbacks.UploadResponseListener;

import androidx.appcompat.app.AlertDialog;

import common.AppSession;

import app.delegate.MultiRoleDelegate;

import app.dispatch.ActionClickListener;
import dispatch.DelegateOwner;

import files.FileNameUtil;

import http.HttpRequest;

import java.io.File;

import app.retry.RetrySettings;

import upload.ProgressCallback;

public class UploadResume extends DelegateOwner {
    public static final int DEFAULT_CODE = 0;
    /**
     * Ties the chooser started in openFilePicker to the result handled in onActivityResult;
     * results with any other request code are ignored there.
     */
    public final int pickRequestCode = 3000;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public MyApplication application;
    public TextView chooseResumeButton;
    public TextView resumeText;
    public ImageView cvImageView;
    public ImageView noCvImageView;
    /**
     * Becomes true only after a pick yields a cache path, and the upload action refuses to send
     * while it is false.
     */
    public boolean hasResume = false;
    public String resumeName;
    /**
     * Absolute path of the cached copy rather than of the picked Uri; it is also used for the
     * displayed file name.
     */
    public String resumePath;

    public final void openFilePicker() {
        Intent chooser = Intent.createChooser(FileNameUtil.createPickIntent("application/pdf"),
                getString(R.string.chooser_doc_title));
        // When no app can handle the chooser, the failure is only logged and the user sees
        // nothing.
        try {
            startActivityForResult(chooser, pickRequestCode);
        } catch (ActivityNotFoundException e) {
            Log.e("UploadResume", "Something wrong image selection: " + e);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, missing data or other request codes leave the previous selection and
        // hasResume unchanged.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            Uri resUri;
            String absolutePath;
            resUri = data.getData();
            String fileName = FileNameUtil.getFileName(this, resUri);
            // Picked files are copied into a "documents" folder under the cache directory, which
            // is created on first use.
            File pdfCacheDir = new File(getCacheDir(), "documents");
            if (!pdfCacheDir.exists()) {
                pdfCacheDir.mkdirs();
            }
            getCacheDir();

            // A null result leaves resumePath null, which leads to the toast below and clears the
            // selection.
            File copyFile = FileNameUtil.newFileIn(pdfCacheDir, fileName);

            if (copyFile != null) {
                absolutePath = copyFile.getAbsolutePath();
                // The upload later reads this path as a plain File, so the content behind resUri
                // is copied there first.
                FileNameUtil.copyToPath(this, resUri, absolutePath);
            } else {
                absolutePath = null;
            }

            resumePath = absolutePath;
            if (resumePath == null) {
                String p1 = "selected pdf not in internal storage!";
                Toast.makeText(this, p1, Toast.LENGTH_LONG).show();
                hasResume = false;
            } else {
                Log.d("UploadResume", "PATH: " + resumePath);
                File file1 = new File(resumePath);

                if (file1.canRead()) {
                    Log.d("UploadResume", ("File Type: " + file1.getAbsolutePath()));
                }

                String p3 = resumePath;
                // Only the last path segment is shown. For example, ".../documents/cv.pdf" becomes
                // "cv.pdf".
                String p4 = resumePath.substring(p3.lastIndexOf("/") + 1);
                resumeText.setText(p4);
                hasResume = true;
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_resume);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.upload_cv));
        setToolbar(toolbar);
        if (getBar() != null) {
            getBar().setHomeAsUp(true);
            getBar().showHome();
        }


        application = MyApplication.getInstance();

        chooseResumeButton = (TextView) findViewById(R.id.btnChooseResume);
        resumeText = (TextView) findViewById(R.id.textResume);
        cvImageView = (ImageView) findViewById(R.id.cvImage);
        noCvImageView = (ImageView) findViewById(R.id.noCvImage);

        Log.e("UploadResume", "Resume Path: " + AppSession.resumePath);

        // AppSession.resumePath must be non-null here. A non-empty value shows cvImage and an
        // empty one shows noCvImage, while the other view keeps its layout visibility.
        if (!AppSession.resumePath.isEmpty()) {
            cvImageView.setVisibility(View.VISIBLE);
        } else {
            noCvImageView.setVisibility(View.VISIBLE);
        }


        // A single dialog is created here and kept in the field for the activity's lifetime.
        progressDialog = new ProgressDialog(this);

        chooseResumeButton.setOnClickListener(new ActionClickListener(10, this));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        menu.getItem(0).setIcon(2131230964);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_edit) {
            // The connection is checked before the résumé selection, so offline users see the
            // connection message even when no file is picked.
            if (NetworkUtil.isConnected(this)) {

                if (hasResume) {

                    // A POST with a 120000 timeout and retry settings. It carries the user fields
                    // from MyApplication plus the cached file under "user_resume".
                    HttpRequest httpRequest = HttpRequest.create(AppSession.uploadResumeUrl);
                    httpRequest.method = ("POST").toUpperCase();
                    httpRequest.timeout = 120000;
                    httpRequest.retryPolicy = (new RetrySettings(2, 15));

                    httpRequest.addParam("user_id", application.getUserId());
                    httpRequest.addParam("name", application.getUserName());
                    httpRequest.addParam("email", application.getUserEmail());

                    if (hasResume) {
                        httpRequest.addFile(new File(resumePath), "user_resume");
                    }

                    httpRequest.progressCallback = (new ProgressCallback(1));
                    // The response is handled by UploadResponseListener, and MultiRoleDelegate and
                    // ProgressCallback are attached before send.
                    httpRequest.delegate = (new MultiRoleDelegate(25, this));
                    httpRequest.listener = (new UploadResponseListener(2, this));
                    httpRequest.send();

                } else {
                    Toast.makeText(this, "please select your Resume/CV!", Toast.LENGTH_LONG).show();
                }

            } else {
                Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.menu_logout) {
            // Logout only asks for confirmation here; the positive and negative buttons get
            // DialogClickListener with 1 and 0.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            alertDialog.setTitle(this.getString(R.string.menu_logout));
            alertDialog.setMessage(this.getString(R.string.logout_msg));

            alertDialog.setPositiveButton(new DialogClickListener(this, 1));
            alertDialog.setNegativeButton(new DialogClickListener(this, 0));

            alertDialog.show();

        } else
            return super.onOptionsItemSelected(item);

        // Every handled item returns true, and unknown items go to the superclass.
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; other permission results are ignored.
        if (requestCode == 1) {
            // 0 is PackageManager.PERMISSION_GRANTED. An empty grantResults array, as when the
            // request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                openFilePicker();
                Toast.makeText(this, "Permission accepted", Toast.LENGTH_LONG)
                        .show();
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

}
