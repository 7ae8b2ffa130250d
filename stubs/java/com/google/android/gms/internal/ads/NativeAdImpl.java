// Stand-in for the Google Mobile Ads native ad implementation.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {
    @Override
    public void destroy() {
    }
}
