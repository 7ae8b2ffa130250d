// Stand-in for the Google Mobile Ads client logger.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class ClientLogger {
    private ClientLogger() {
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
