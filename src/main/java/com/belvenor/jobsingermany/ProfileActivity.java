/*
 * Shows the signed-in user's profile. onCreate finds the views and wires the city, company,
 * add-company and resume entries to their screens. onResume requests the profile for
 * MyApplication's stored user id, after hiding the three role entries. The options menu opens the
 * profile editor, or asks for confirmation before logging out and leaves the outcome to the
 * DialogClickListener on each button.
 */
package com.belvenor.jobsingermany;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.DialogClickListener;
import app.callbacks.JsonTask;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

/**
 * The user's profile (JsonTask kind 6): name, email, city, image; a provider's company or the
 * add-company entry, a seeker's resume entry. The city line opens the city list; the menu edits
 * the profile or logs out.
 */
public class ProfileActivity extends DelegateOwner {

    public ProgressBar progressBar;
    public LinearLayout contentLayout;
    public TextView nameText, emailText, cityText;
    public ImageView profileImage;
    public View companyView, addCompanyView, seekerView;
    public MyApplication application;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ActivityHelper.setUpToolbar(this, R.string.profile_title);

        // Taken once at creation; onResume reads the user id from it on every return.
        application = MyApplication.getInstance();

        progressBar = findViewById(R.id.progressBar);
        contentLayout = findViewById(R.id.lyt_profile_content);
        nameText = findViewById(R.id.text_profile_name);
        emailText = findViewById(R.id.text_profile_email);
        cityText = findViewById(R.id.text_profile_city);
        profileImage = findViewById(R.id.image_profile);
        companyView = findViewById(R.id.text_profile_company);
        addCompanyView = findViewById(R.id.text_profile_add_company);
        seekerView = findViewById(R.id.text_profile_resume);

        cityText.setOnClickListener(v -> startActivity(new Intent(this, CityActivity.class)));
        companyView.setOnClickListener(v -> {
            Intent intent = new Intent(this, CompanyDetail.class);
            // The company id is read from AppSession at click time, so it reflects any value set
            // since onCreate; an empty id is passed as is.
            intent.putExtra("company_id", AppSession.companyId);
            startActivity(intent);
        });
        addCompanyView.setOnClickListener(v -> startActivity(new Intent(this, AddCompanyActivity.class)));
        seekerView.setOnClickListener(v -> startActivity(new Intent(this, UploadResume.class)));
    }

    /** Loads the profile each time the screen comes back, so edits made elsewhere show. */
    @Override
    public final void onResume() {
        super.onResume();
        // All three entries start hidden on each resume, so none left from an earlier load shows;
        // nothing here makes them visible again.
        companyView.setVisibility(View.GONE);
        addCompanyView.setVisibility(View.GONE);
        seekerView.setVisibility(View.GONE);
        if (NetworkUtil.isConnected(this)) {
            // onResume also runs after onCreate, so this covers the first load too; the user id is
            // appended after user_id=.
            new JsonTask(this).execute(new String[]{AppSession.profileUrl + application.getUserId()});
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);
        // Returning true shows the inflated edit and logout items.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.menu_edit) {
            startActivity(new Intent(this, EditProfileActivity.class));
        } else if (id == R.id.menu_logout) {
            // Choosing logout only opens the dialog; what OK or cancel does rests with the
            // DialogClickListener each button gets.
            new AlertDialog.Builder(this)
                    .setTitle(getString(R.string.menu_logout))
                    .setMessage(getString(R.string.logout_msg))
                    .setPositiveButton(android.R.string.ok, new DialogClickListener(this, 1))
                    .setNegativeButton(android.R.string.cancel, new DialogClickListener(this, 0))
                    .show();
        } else {
            // Unhandled ids go to the superclass; each handled branch falls through to return
            // true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
