// Stand-in for the Facebook AttributionIdentifiers (R8-renamed).
package com.facebook.internal;

import android.content.Context;

public final class c_2 {
    // ~ getAttributionIdentifiers; none are available without the SDK.
    public static c_2 b(Context context) {
        return null;
    }
}
