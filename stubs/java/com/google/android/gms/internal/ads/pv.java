// Stand-in for a Google Mobile Ads internal error result (R8-renamed).
package com.google.android.gms.internal.ads;

public class pv {
    public final String message;
    public final int code;

    public pv(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
