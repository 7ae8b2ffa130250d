// Stand-in for a Google Mobile Ads static check (R8-renamed).
package com.google.android.gms.internal.ads;

public final class vj0 {
    private vj0() {
    }

    public static boolean d() {
        return false;
    }
}
