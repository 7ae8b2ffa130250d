// Stand-in for the Facebook AppEventsLogger statics (R8-renamed).
package com.facebook.appevents;

import android.content.Context;

public final class j_2 {
    private j_2() {
    }

    // ~ anonymous app device GUID; none exists without the SDK.
    public static String a(Context context) {
        return null;
    }
}
