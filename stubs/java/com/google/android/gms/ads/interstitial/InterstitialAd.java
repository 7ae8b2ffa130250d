// Stand-in for the Google Mobile Ads interstitial; loads report no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestParams;
import app.ads.AdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Its show does nothing here, where the real interstitial displays the ad full screen.
 */
public abstract class InterstitialAd {
    protected FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequestParams request, AdCallback callback) {
        AdCallback.postNoFill(callback);
    }

    public void show(Activity activity) {
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }
}
