// Stand-in for a Google Mobile Ads flag holder (R8-renamed).
package com.google.android.gms.internal.ads;

public final class gi {
    public static final Flag d = new Flag("");

    private gi() {
    }
}
