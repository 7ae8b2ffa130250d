// Stand-in for the Google Mobile Ads interstitial (InterstitialAd, R8-renamed); loads report no fill.
package e4;

import android.content.Context;

import ads.AdRequestParams;
import app.ads.AdCallback;
import app.ads.Loader;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, AdRequestParams request, AdCallback callback) {
        Loader.load(context, adUnitId, request, callback);
    }
}
