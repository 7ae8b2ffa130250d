// Stand-in for a Google Mobile Ads internal error result.
package com.google.android.gms.internal.ads;

public class ErrorResult {
    public final String message;
    public final int code;

    public ErrorResult(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
