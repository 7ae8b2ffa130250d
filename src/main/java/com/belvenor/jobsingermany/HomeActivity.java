/*
 * Landing screen that leads to the job list and the advanced search. onCreate requests a native ad
 * only when AppSession.showNative or preloadNative is "1", and hides the native loading line
 * unless showNative is "1". It always requests an interstitial, with no interstitialEnabled check
 * as in CompanyDetail. Each button first shows that interstitial, if one is loaded and not yet
 * shown, then opens its screen, so a loaded ad appears at most once however many clicks follow.
 * onDestroy releases the native ad if one was kept.
 */
package com.belvenor.jobsingermany;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ads.AdRequestBuilder;
import ads.AdRequestParams;

import app.activity.ActivityCallbacks;
import app.ads.AdCallback;
import app.callbacks.AdLoadHandler;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCreator;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.IAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.NoOpAdLoader;
import com.google.android.gms.ads.internal.client.NoOpAdLoaderHelper;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.library.nativeAd.TemplateView;

import common.AppSession;

import dispatch.DelegateOwner;

/**
 * Landing screen after the splash: a native-ad area, an interstitial, and the ways on to the job
 * list (MainActivity) and the advanced search.
 */
public class HomeActivity extends DelegateOwner {

    public final String logTag = "HomeActivity";

    public InterstitialAd interstitialAd;
    public NativeAdImpl nativeAd;
    public LinearLayout loadingView;
    public TemplateView templateView;
    public Button browseJobsButton, advancedSearchButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        loadingView = findViewById(R.id.native_loading);
        templateView = findViewById(R.id.native_template);
        browseJobsButton = findViewById(R.id.button_browse_jobs);
        advancedSearchButton = findViewById(R.id.button_advanced_search);

        // ActivityCallbacks.onNativeAdLoaded shows the ad (show_native) or keeps it (preload_native);
        // with neither flag on, no native ad is requested.
        if (AppSession.showNative.equals("1") || AppSession.preloadNative.equals("1")) {
            // With only preload_native on, the ad is still fetched, but the check below hides its
            // loading line.
            loadNativeAd();
        }
        // Only an ad that is to be shown has a loading line; a failed load hides it too.
        if (!AppSession.showNative.equals("1")) {
            loadingView.setVisibility(View.GONE);
        }

        // Stored in interstitialAd by AdLoadHandler kind 1 (cleared when nothing loads).
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id),
                new AdRequestParams(new AdRequestBuilder()), new AdLoadHandler(1, this));

        browseJobsButton.setOnClickListener(v -> {
            showInterstitial();
            startActivity(new Intent(this, MainActivity.class));
        });
        // Both buttons follow the same order, ad first and then the next screen. This activity is
        // not finished, so it stays beneath in the back stack.
        advancedSearchButton.setOnClickListener(v -> {
            showInterstitial();
            startActivity(new Intent(this, SearchAdvancedActivity.class));
        });
    }

    public final void loadNativeAd() {
        // The loader builder is made for the admob_native_id unit; the listeners are attached to
        // it before build, so the AdLoader built from it carries them.
        IAdLoaderBuilder builder = (IAdLoaderBuilder) new AdLoaderBuilderCreator(ClientSingletons.instance.clientFactory, this, getString(R.string.admob_native_id), new AdapterCreator()).d(this, false);
        try {
            // onNativeAdLoaded does not read the kind.
            builder.addNativeAdListener(new NativeAdLoadedListenerWrapper(1, new ActivityCallbacks(15, this)));
            builder.setAdListener(new AdListenerWrapper(new AdCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(logTag, "onAdFailedToLoad: " + error);
                    loadingView.setVisibility(View.GONE);
                }
            }));
        } catch (RemoteException e) {
            // If adding a listener fails, only a log entry results, and the loader is still built,
            // possibly without that callback.
            Log.e(logTag, "Failed to add native ad listener", e);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.build());
        } catch (RemoteException e) {
            Log.e(logTag, "Failed to build AdLoader", e);
            // When build fails, a NoOpAdLoader stands in, so adLoader is never null at the loadAd
            // call below.
            adLoader = new AdLoader(this, new NoOpAdLoader(new NoOpAdLoaderHelper()));
        }
        // Uses the same plain request parameters as the interstitial.
        adLoader.loadAd(new AdRequestParams(new AdRequestBuilder()));
    }

    /** Shows the interstitial once, if one has loaded. */
    public final void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd = null;
        }
    }

    @Override
    public final void onDestroy() {
        if (nativeAd != null) {
            // Destroyed only when set, and before super.onDestroy runs.
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
