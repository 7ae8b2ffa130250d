/*
 * Lists the cities of the country whose id is kept in preferences. onCreate binds the list views
 * and, when the device is online, starts a JsonTask on the city list address. The static
 * setLoadingState takes the activity and swaps the progress bar against the list and the not-found
 * layout. Offline, only a toast is shown and no request is made.
 */
package com.belvenor.jobsingermany;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GenericListAdapter;
import app.callbacks.JsonTask;
import app.common.ItemSpacing;
import app.util.NetworkUtil;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import java.util.ArrayList;

import prefs.PrefsWriter;

/**
 * The cities of the user's country (JsonTask kind 1 on cityListUrl + the stored "isCountryId").
 */
public class CityActivity extends DelegateOwner {

    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;
    public RecyclerView recyclerView;
    public ArrayList cityList;
    public GenericListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);

        ActivityHelper.setUpToolbar(this, R.string.city_title);

        cityList = new ArrayList();
        progressBar = findViewById(R.id.progressBar);
        notFoundLayout = findViewById(R.id.lyt_not_found);
        recyclerView = findViewById(R.id.vertical_courses_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.addItemDecoration(new ItemSpacing(this));

        // The stored country id is appended as is, so a stored "12" requests cityListUrl followed
        // by 12. EditProfileActivity.onSaved writes this key after a profile is saved.
        if (NetworkUtil.isConnected(this)) {
            new JsonTask(this).execute(new String[]{AppSession.cityListUrl + PrefsWriter.getString("isCountryId")});
        } else {
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /** Showing the loader hides the list and the not-found layout; hiding it shows the list. */
    public static void setLoadingState(CityActivity activity, boolean showLoading) {
        if (showLoading) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is handled as a back press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
