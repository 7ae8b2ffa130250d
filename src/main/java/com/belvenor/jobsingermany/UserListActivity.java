/*
 * Lists the users linked to one job, whose id arrives in the job_id intent extra, with an optional
 * adaptive banner ad above the list. onCreate builds the banner only when AppSession.showAds is
 * "1" and prepares an empty userList and a RecyclerView. If a network is available, it starts a
 * JsonTask on AppSession.jobUsersUrl plus the job id. setLoadingState is a static helper that
 * switches between the progress bar and the list, and onDestroy releases the banner if one was
 * made.
 */
package com.belvenor.jobsingermany;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.GenericListAdapter;

import ads.AdRequestBuilder;
import ads.AdRequestParams;
import ads.BannerSize;
import ads.BannerView;

import app.callbacks.NativeAdListener;
import app.callbacks.JsonTask;
import app.util.NetworkUtil;
import common.AppSession;
import app.common.ItemSpacing;

import dispatch.DelegateOwner;

import java.util.ArrayList;

public class UserListActivity extends DelegateOwner {
	public static final int DEFAULT_CODE = 0;
	public FrameLayout adContainer;
	public LinearLayout adLayout;

	public RecyclerView recyclerView;
	public ArrayList userList;
	public GenericListAdapter adapter;
	public ProgressBar progressBar;
	public LinearLayout notFoundLayout;
	public String jobId;
	public BannerView adView;
    
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_item);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setToolbar(toolbar);

		if (getBar() != null) {
			getBar().setHomeAsUp(true);
			getBar().showHome();
		}

		adLayout = (LinearLayout) findViewById(R.id.ad_layout);
		adContainer = (FrameLayout) findViewById(R.id.adView);
		String shouldShowAdStr = AppSession.showAds;

		// ("1").toUpperCase() is just "1". showAds must be non-null, and any other value, such as
		// "0", hides the whole ad layout.
		boolean shouldShowAd = shouldShowAdStr.equals(("1").toUpperCase());


		if (shouldShowAd) {
			adView = new BannerView(this);
			adView.setAdUnitId(getResources().getString(R.string.admob_banner_id));
			adContainer.addView(adView);


			AdRequestBuilder adBuilder = new AdRequestBuilder();
			AdRequestParams request = new AdRequestParams(adBuilder);

			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);

			float widthPixels = outMetrics.widthPixels;
			// Converts the screen width from pixels to dp for the adaptive size. For example, 1080
			// px at density 3.0 gives 360 dp, and the cast truncates any fraction.
			float adWidthDp = widthPixels / outMetrics.density;
			int adWidth = (int) adWidthDp;


			BannerSize adSize = BannerSize.adaptive(this, adWidth);

			adView.setAdSize(adSize);
			adView.load(request);

			// The listener is attached after load has been called.
			adView.setAdListener(new NativeAdListener(7, this));
		} else {
			adLayout.setVisibility(View.GONE);
		}

		Intent intent = getIntent();
		// The id is appended as-is to jobUsersUrl for the request below.
		jobId = intent.getStringExtra("job_id");
		String p7 = "User list: " + jobId;
		Log.e("UserListActivity", p7);
		userList = new ArrayList();
		notFoundLayout = (LinearLayout) findViewById(R.id.lyt_not_found);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		recyclerView = (RecyclerView) findViewById(R.id.vertical_courses_list);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(1);
		recyclerView.setLayoutManager(layoutManager);
		ItemSpacing libraryItemDecoration = new ItemSpacing(this);
		recyclerView.addItemDecoration(libraryItemDecoration);

		// Offline, no request is made and no message is shown, so the views keep their layout
		// visibility.
		if (NetworkUtil.isConnected(this)) {
			new JsonTask(this).execute(new String[]{AppSession.jobUsersUrl + jobId});
		}
	}

	@Override
	public final void onDestroy() {
		// adView exists only when ads were enabled in onCreate, hence the null check.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			onBackPressed();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Loading shows only the progress bar. Passing false shows the list but leaves notFoundLayout
	 * as it was, so an empty-result state has to be set separately.
	 */
	public static void setLoadingState(UserListActivity userListActivity, boolean showLoading) {
		if (showLoading) {
			userListActivity.progressBar.setVisibility(View.VISIBLE);
			userListActivity.recyclerView.setVisibility(View.GONE);
			userListActivity.notFoundLayout.setVisibility(View.GONE);
		} else {
			userListActivity.progressBar.setVisibility(View.GONE);
			userListActivity.recyclerView.setVisibility(View.VISIBLE);
		}
	}
}
