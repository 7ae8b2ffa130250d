// Stand-in for a Google Mobile Ads flag holder (R8-renamed); FALSE keeps loads on the caller's thread.
package com.google.android.gms.internal.ads;

public final class ri {
    public static final Flag j = new Flag(Boolean.FALSE);

    private ri() {
    }
}
