/*
 * Builds the advanced job search screen: a city spinner, a query box and a search button, plus an
 * optional native ad and a city list fetched for the stored country. The city request is built by
 * hand and submitted to the AsyncHttpClient thread pool after its URL is re-encoded, and the reply
 * goes to a CityResponseHandler that holds this activity. The ad loader reports through a
 * NativeAdListener and a MultiRoleDelegate that also hold this activity. onDestroy releases the ad
 * held in pendingTask, and search clicks are handed to an ActionClickListener.
 */
package com.belvenor.jobsingermany;

import app.util.NetworkUtil;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.media.b_2;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;

import app.callbacks.CityResponseHandler;
import app.callbacks.NativeAdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import common.AppSession;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import app.delegate.MultiRoleDelegate;
import app.dispatch.ActionClickListener;
import prefs.PrefsWriter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCreator;
import com.google.android.gms.ads.internal.client.ClientSingletons;
import com.google.android.gms.ads.internal.client.IAdLoader;
import com.google.android.gms.ads.internal.client.IAdLoaderBuilder;
import com.google.android.gms.ads.internal.client.NoOpAdLoader;
import com.google.android.gms.ads.internal.client.NoOpAdLoaderHelper;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.library.nativeAd.TemplateView;

import dispatch.DelegateOwner;


import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;

import ads.AdRequestBuilder;
import ads.AdRequestParams;

public class SearchAdvancedActivity extends DelegateOwner {

    public final String logTag = "SearchAdvancedActivity";

    public TemplateView nativeAdView;
    public ArrayList results;
    public ArrayList entries;
    /**
     * The native ad is released in onDestroy when set; when null there is nothing to free.
     */
    public NativeAd pendingTask;
    public LinearLayout nativePlaceholder;
    public Button searchButton;
    public EditText searchQuery;
    public AppCompatSpinner citySpinner;

    public int counter = 0;

    /**
     * Opens HomeActivity without calling super, so this activity is not finished and stays below
     * the new one on the back stack.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before the content view is set, so this call has to
        // precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        // let the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //set color for status bar
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        setContentView(R.layout.activity_search_advanced);

        citySpinner =  findViewById(R.id.spCity);
        searchQuery =  findViewById(R.id.search_query);
        searchButton =  findViewById(R.id.searchBTN);

        nativePlaceholder = findViewById(R.id.native_placeholder);

        TextView txtNativeLoading = findViewById(R.id.txt_native_loading);
        nativeAdView = findViewById(R.id.native_ad_template);

        results = new ArrayList<>();
        entries = new ArrayList<>();

        // Only the exact string "1" turns the ad on. Any other value collapses the placeholder so
        // no empty slot is left on screen.
        if (AppSession.nativeAdsEnabled.equals("1")) {

            String adUnitId = getString(R.string.admob_native_id);
            b_2 clientFactory = ClientSingletons.instance.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            IAdLoaderBuilder builder = (IAdLoaderBuilder) new AdLoaderBuilderCreator(clientFactory, this, adUnitId, adapterCreator).d(this, false);

            NativeAdListener adListener = new NativeAdListener(6, this);
            try {
                // A failed listener registration is only logged, so the load still goes ahead with
                // whichever listeners were attached.
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                ClientLogger.warn("Failed to set AdListener.", e);
            }

            MultiRoleDelegate nativeAdLoadedListener = new MultiRoleDelegate(23, this);
            try {
                builder.addNativeAdListener(new NativeAdLoadedListenerWrapper(1, nativeAdLoadedListener));
            } catch (RemoteException e) {
                ClientLogger.warn("Failed to add google native ad listener", e);
            }

            AdLoader adLoader;
            try {
                IAdLoader loader = builder.build();
                adLoader = new AdLoader(this, loader);
            } catch (RemoteException e) {
                ClientLogger.error("Failed to build AdLoader.", e);
                adLoader = new AdLoader(this, new NoOpAdLoader(new NoOpAdLoaderHelper()));
            }

            adLoader.loadAd(new AdRequestParams(new AdRequestBuilder()));
        } else {
            nativePlaceholder.setVisibility(View.GONE);
        }


        if (NetworkUtil.isConnected(this)) {


                // Appends the country id saved in preferences to the base cities URL, so the
                // spinner lists cities of the country chosen earlier.
                String citiesUrl = AppSession.citiesUrl+ PrefsWriter.getString("isCountryId");

            AsyncHttpClient client = new AsyncHttpClient();
            CityResponseHandler responseHandler = new CityResponseHandler(this);

            if (citiesUrl != null && client.isUrlEncodingEnabled) {
                // re-encode the URL before sending it
                try {
                    // Decoding first keeps escapes that are already present from being escaped
                    // twice. The multi-argument URI constructor then quotes illegal characters, so
                    // a query holding "Bad Homburg" comes out as "Bad%20Homburg", and an existing
                    // %20 stays %20 rather than becoming %2520. getPort() returns -1 when no port
                    // is given, which URI treats as no port.
                    String decoded = URLDecoder.decode(citiesUrl, "UTF-8");
                    URL url = new URL(decoded);
                    citiesUrl = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(),
                            url.getPath(), url.getQuery(), url.getRef()).toASCIIString();
                } catch (Exception e) {
                    AsyncHttpClient.log.logWithThrowable(Log.ERROR, "AsyncHttpClient", "getUrlWithQueryString encoding URL", e);
                }
            }

            HttpGet request = new HttpGet(citiesUrl);
            // A handler in synchronous mode that does not use the pool thread cannot work here, so
            // it is rejected before anything is queued.
            if (responseHandler.useSynchronousMode && !responseHandler.usePoolThread) {
                throw new IllegalArgumentException("Synchronous ResponseHandler used in AsyncHttpClient. You should create your response handler in a looper thread or use SyncHttpClient instead.");
            }

            AsyncHttpRequest task = new AsyncHttpRequest(client.httpClient, client.httpContext, request, responseHandler);
            // Runs the request on the client's pool, so onCreate returns without waiting for the
            // city list.
            client.threadPool.submit(task);
        } else {
            // Offline, no city list is requested, but the search button below is still wired.
            Toast.makeText(this, getString(R.string.conne_msg1), Toast.LENGTH_SHORT).show();
        }

        searchButton.setOnClickListener(new ActionClickListener(9,this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (pendingTask != null) {
            pendingTask.destroy();
        }
    }
}
