/*
 * Shows the splash layout while it decides whether to request an interstitial ad and starts
 * startup work on a background thread. onCreate stores the device's ANDROID_ID in AppSession and
 * sets the isSplashInterstitialAds flag on a first launch. It then calls loadInterstitialAd, which
 * reads that flag back and marks the user as no longer fresh once a load is requested. When a
 * network is available, a single-thread executor runs a StartupRunnable given this activity.
 * fetchDeviceConfig sends the device-config request, and navigateNext leaves the splash for the
 * update, home or intro screen based on AppSession values.
 */
package com.belvenor.jobsingermany;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import ads.AdRequestBuilder;
import ads.AdRequestParams;
import app.util.NetworkUtil;
import callbacks.ConfigResponseListener;
import app.callbacks.AdLoadHandler;
import callbacks.StartupRunnable;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.Bundles;
import com.google.firebase.analytics.FirebaseAnalytics;

import common.AppSession;

import dispatch.DelegateOwner;

import http.HttpRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import prefs.PrefsWriter;

public class SplashActivity extends DelegateOwner {

	public static final int DEFAULT_VALUE = 0;

	public final String logTag = "SplashActivity";


	public ExecutorService executor;

	public MyApplication application;

	public String statusText;
	public InterstitialAd interstitialAd;


	public FirebaseAnalytics analytics;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call comes ahead of
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		analytics = FirebaseAnalytics.getInstance(this);

		setContentView(R.layout.activity_splash);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

		application = MyApplication.getInstance();
		Context baseContext = getBaseContext();
		SharedPreferences mPrefs = baseContext.getSharedPreferences(baseContext.getPackageName() + "_preferences",
				Activity.MODE_PRIVATE);

		String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// Kept in AppSession so that fetchDeviceConfig can append it to the config URL as devi_id.
		AppSession.deviceId = deviceId;

		// isFreshUser reads false when the key is absent, so a first install takes the branch
		// below.
		boolean ads_ready = MyApplication.getInstance().getSharedPreferences("com.belvenor.jobsingermany_EsattoApp",
				Context.MODE_PRIVATE).getBoolean("isFreshUser", false);

		if (!ads_ready) {
			Log.e(logTag, "FirstUser: Interstitial SET");
			// Sets the flag that loadInterstitialAd checks, under the same key name it reads.
			PrefsWriter.saveInt(1, "isSplashInterstitialAds");
		}

		loadInterstitialAd();


		if (NetworkUtil.isConnected(this)) {
			executor = Executors.newSingleThreadExecutor();
			executor.execute(new StartupRunnable(this, this));
			// shutdown lets the already submitted StartupRunnable finish but accepts no further
			// tasks, so the thread ends once the runnable returns.
			executor.shutdown();
		} else {
			// Offline, only this toast is shown; nothing in this method navigates away from the
			// splash.
			Toast.makeText(application.getApplicationContext(), "Network not available!", Toast.LENGTH_SHORT).show();
		}

	}

	public final void loadInterstitialAd() {
		// Any non-zero stored value enables the request; an absent key reads DEFAULT_VALUE 0,
		// which skips it.
		boolean ads_ready = MyApplication.getInstance().getSharedPreferences("com.belvenor.jobsingermany_EsattoApp",
				Context.MODE_PRIVATE).getInt("isSplashInterstitialAds", DEFAULT_VALUE) != 0;
		if (ads_ready) {
			AppSession.interstitialRequested = 1;
			Log.e(logTag, "Interstitial Ads load Request is Starting.... ");
			// Marking the user as not fresh stops onCreate from setting the ad flag again on later
			// launches.
			PrefsWriter.saveBoolean("isFreshUser", true);

			AdRequestBuilder adBuilder = new AdRequestBuilder();
			AdRequestParams finalAdrequest = new AdRequestParams(adBuilder);

			InterstitialAd.load(this, getResources().getString(R.string.admob_interstitial_id), finalAdrequest,
					new AdLoadHandler(4, this));
		} else {
			Log.e(logTag, "Interstitial Ads not Loaded!");
		}
	}

	public final void navigateNext() {
		// A newer published version sends the user to the update screen
		if (!"3.4".equals(AppSession.latestVersion)) {
			String version = AppSession.latestVersion;
			// A null value falls through to the normal route, and a non-numeric string makes
			// parseFloat throw NumberFormatException. Example: "3.5" parses above 3.4 and opens
			// UpdateYourApp, while "3.2" continues to home or intro.
			if (version != null && Float.parseFloat(version) > Float.parseFloat("3.4")) {
				Intent intent = new Intent(getApplicationContext(), UpdateYourApp.class);
				Bundle bundle = new Bundle();
				bundle.putString("version_name", AppSession.latestVersion);
				bundle.putString("update", "Update App");
				analytics.a(bundle, "update_screen_event");
				intent.putExtras(bundle);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
				finish();
				// Returning here keeps the home or intro navigation below from also starting after
				// finish.
				return;
			}
		}

		Intent intent;
		// introState 0 goes to HomeActivity, and any other value goes to IntroActivity.
		if (AppSession.introState == 0) {
			intent = new Intent(getApplicationContext(), HomeActivity.class);
		} else {
			intent = new Intent(getApplicationContext(), IntroActivity.class);
		}
		Bundle bundle = Bundles.of("home", "App Home");
		analytics.a(bundle, "home_screen_event");


		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		finish();
	}

	// INTERNET OPERATION....
	public final void fetchDeviceConfig() {

		HttpRequest httpRequest = HttpRequest
				.create(AppSession.deviceConfigUrl + "&devi_id=" + AppSession.deviceId);
		httpRequest.method = ("GET").toUpperCase();
		httpRequest.timeout = 120000;
		httpRequest.listener = (new ConfigResponseListener(this, 2));
		httpRequest.send();
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onDestroy() {
		Log.e(logTag, "onDestroy: " + interstitialAd);
		super.onDestroy();
	}

}
