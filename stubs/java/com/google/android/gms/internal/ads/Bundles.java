// Stand-in for an R8-merged ads helper that makes a one-entry Bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class Bundles {
    private Bundles() {
    }

    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
