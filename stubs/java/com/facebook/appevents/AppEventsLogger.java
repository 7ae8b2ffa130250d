// Stand-in for the Facebook AppEventsLogger statics.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    // None exists without the SDK.
    public static String getAnonymousAppDeviceGUID(Context context) {
        return null;
    }
}
