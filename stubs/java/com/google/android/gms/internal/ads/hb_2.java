// Stand-in for a Google Mobile Ads internal success result (R8-renamed).
package com.google.android.gms.internal.ads;

import ads.LoadResult;

public class hb_2 {
    public final int code;
    public final LoadResult result;

    public hb_2(int code, LoadResult result) {
        this.code = code;
        this.result = result;
    }
}
