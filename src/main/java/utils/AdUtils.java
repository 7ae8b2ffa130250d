/*
 * Sends an analytics event to Firebase Analytics with its ad type attached under the key ad_type.
 */
package utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs an ad analytics event.
 */
public final class AdUtils {

    private AdUtils() {
    }

    public static void logAdEvent(Context context, String event, String adType) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        FirebaseAnalytics.getInstance(context).a(bundle, event);
    }
}
