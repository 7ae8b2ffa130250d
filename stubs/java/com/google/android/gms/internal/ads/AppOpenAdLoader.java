// Stand-in for the Google Mobile Ads app-open ad loader; a load reports no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import ads.BannerSize;
import app.ads.AdCallback;

public class AppOpenAdLoader {
    public AppOpenAdLoader(Context context, BannerSize size, Object request, String adUnitId, int format) {
    }

    public void load(AdCallback callback) {
        AdCallback.postNoFill(callback);
    }
}
