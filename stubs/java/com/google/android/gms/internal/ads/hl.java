// Stand-in for the Google Mobile Ads native-ad loaded listener wrapper (R8-renamed).
package com.google.android.gms.internal.ads;

public class hl {
    public final int kind;
    public final Object listener;

    public hl(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
