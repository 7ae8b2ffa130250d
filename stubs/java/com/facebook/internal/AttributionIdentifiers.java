// Stand-in for the Facebook AttributionIdentifiers.
package com.facebook.internal;

import android.content.Context;

public final class AttributionIdentifiers {
    // None are available without the SDK.
    public static AttributionIdentifiers getAttributionIdentifiers(Context context) {
        return null;
    }
}
