// Stand-in for the Google Mobile Ads native-ad loaded listener (NativeAd.OnNativeAdLoadedListener).
package app.observe;

import com.google.android.gms.internal.ads.NativeAdImpl;

public interface Observer {
    void onNativeAdLoaded(NativeAdImpl nativeAd);
}
