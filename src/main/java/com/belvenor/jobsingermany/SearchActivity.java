package com.belvenor.jobsingermany;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.ActivityCallbacks;
import app.adapter.JobListAdapter;
import app.callbacks.InterstitialAdCallback;
import app.callbacks.JsonTask;
import app.callbacks.SwitchRunnable;
import app.common.ItemSpacing;
import app.delegate.MultiRoleDelegate;
import app.dispatch.ActionDispatcher;
import app.util.NetworkUtil;
import callbacks.JobItemAction;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import common.AppSession;

import compat.ActivityHelper;

import dispatch.DelegateOwner;

import java.net.URLEncoder;
import java.util.ArrayList;

import model.JobItem;

/**
 * Jobs matching the query and city from the advanced search (extras search_query, city_id),
 * paged 10 at a time (JsonTask kind 7), with pull to refresh. A result opens the job details.
 */
public class SearchActivity extends DelegateOwner {

    public static final int PAGE_SIZE = 10;
    public static int instanceCount;

    public final String logTag = "SearchActivity";

    public String query;
    public String cityId;
    public ArrayList jobList;
    public int totalRecords;
    public JobListAdapter adapter;
    public RecyclerView recyclerView;
    public View resultsView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout notFoundLayout;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public AdCallbackHolder adCallbackHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        instanceCount++;

        ActivityHelper.setUpToolbar(this, R.string.search_title);

        query = getIntent().getStringExtra("search_query");
        cityId = getIntent().getStringExtra("city_id");
        Log.e(logTag, "Search: " + query + " city " + cityId);

        progressDialog = new ProgressDialog(this);
        adCallbackHolder = new AdCallbackHolder(this);
        jobList = new ArrayList();

        notFoundLayout = findViewById(R.id.lyt_not_found);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorOrange, R.color.colorGreen, R.color.colorBlue, R.color.colorRed);
        // Pull to refresh clears the results and runs the query again (OnRefreshListener role).
        swipeRefresh.setOnRefreshListener(new ActivityCallbacks(7, this));

        recyclerView = findViewById(R.id.vertical_courses_list);
        resultsView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemSpacing(this));

        adapter = new JobListAdapter(this, recyclerView, new ArrayList());
        recyclerView.setAdapter(adapter);
        // onJobClick does not read the kind; it applies the every-n-th-click interstitial rule.
        adapter.onItemClickListener = new MultiRoleDelegate(0, this);
        // postSearchResult does not read the kind; its SearchRunnable calls loadMore().
        adapter.onLoadMoreListener = new ActionDispatcher(21, this);

        search(query);
    }

    /** Runs the query from its first page. */
    public void search(String query) {
        this.query = query;
        request(1);
    }

    /** Appends a loading row and asks for the next page while fewer rows than total_records are shown. */
    public void loadMore() {
        int loaded = adapter.getItemCount();
        if (adapter.loading || loaded >= totalRecords) {
            return;
        }
        adapter.items.add(null);
        adapter.mObservable.notifyItemRangeInserted(loaded, 1);
        adapter.loading = true;
        request(loaded / PAGE_SIZE + 1);
    }

    public void request(int page) {
        if (!NetworkUtil.isConnected(this)) {
            showLoading(false);
            adapter.removeLoadingItem();
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
            return;
        }
        new JsonTask(this).execute(new String[]{AppSession.searchUrl + URLEncoder.encode(query) + "&city_id=" + cityId + "&page=" + page});
    }

    public void showLoading(boolean loading) {
        // Both posted, in order: the spinner turns on after the view is attached, and a reply that
        // comes before that still turns it off.
        swipeRefresh.post(new SwitchRunnable(0, this, loading));
    }

    public void openJobDetail(JobItem jobItem) {
        Log.e(logTag, "JOB ID: " + jobItem.id);
        Intent intent = new Intent(this, JobDetailsActivity.class);
        intent.putExtra("job_id", jobItem.id);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Keeps the action for the job a click was for while the interstitial loads; a loaded ad opens
     * that job when it is closed or fails to show (InterstitialAdCallback kind 0).
     */
    public static final class AdCallbackHolder {
        public final SearchActivity activity;
        public JobItemAction pending;

        public AdCallbackHolder(SearchActivity activity) {
            this.activity = activity;
        }

        public void b(JobItemAction action) {
            pending = action;
            if (activity.interstitialAd != null) {
                activity.interstitialAd.setFullScreenContentCallback(new InterstitialAdCallback(activity, 0, action.item));
            }
        }
    }
}
