// Stand-in for the Google Mobile Ads flag registry (R8-renamed members).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class FlagRegistry {
    public static final Flag ka = new Flag(Boolean.FALSE);

    private FlagRegistry() {
    }

    public static void initialize(Context context) {
    }
}
