// Stand-in for the Play services Preconditions (R8-merged; m = checkMainThread, s = checkNotNull, t = checkState).
package com.google.android.gms.internal.ads;

import android.os.Looper;

public final class bc1 {
    private bc1() {
    }

    // ~ checkMainThread(message)
    public static void m(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    // ~ checkNotNull(value)
    public static void s(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    // ~ checkState(ok, message)
    public static void t(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
