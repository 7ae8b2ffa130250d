// Stand-in for the Google Mobile Ads native-ad loaded listener wrapper.
package com.google.android.gms.internal.ads;

public class NativeAdLoadedListenerWrapper {
    public final int kind;
    public final Object listener;

    public NativeAdLoadedListenerWrapper(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
