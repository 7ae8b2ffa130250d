// Stand-in for an R8-merged ads helper: a one-entry Bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public final class ay {
    private ay() {
    }

    public static Bundle m(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}
