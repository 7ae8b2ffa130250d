// Stand-in for the Google Mobile Ads native ad (NativeAd).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
