// Stand-in for the Google Mobile Ads interstitial (InterstitialAd); loads report no fill.
package app.ads;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestParams;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class Loader {
    protected FullScreenContentCallback contentCallback;

    public static void load(Context context, String adUnitId, AdRequestParams request, AdCallback callback) {
        AdCallback.postNoFill(callback);
    }

    public void attach(Activity activity) {
    }

    public void load(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }
}
