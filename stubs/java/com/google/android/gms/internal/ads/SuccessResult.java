// Stand-in for a Google Mobile Ads internal success result.
package com.google.android.gms.internal.ads;

import ads.LoadResult;

public class SuccessResult {
    public final int code;
    public final LoadResult result;

    public SuccessResult(int code, LoadResult result) {
        this.code = code;
        this.result = result;
    }
}
