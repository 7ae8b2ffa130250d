// Stand-in for the Google Mobile Ads load callbacks (AdLoadCallback / AppOpenAdLoadCallback / AdListener).
package app.ads;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    // Ads are not rebuilt: every load ends here, on the main looper, with a no-fill error.
    public static void postNoFill(Object listener) {
        if (listener instanceof AdCallback) {
            AdCallback callback = (AdCallback) listener;
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
        }
    }
}
