// Stand-in for a Google Mobile Ads media player event (R8-renamed).
package com.google.android.gms.internal.ads;

public class x1_2 {
    public final int code;
    public final boolean value;

    public x1_2(int code, boolean value) {
        this.code = code;
        this.value = value;
    }
}
