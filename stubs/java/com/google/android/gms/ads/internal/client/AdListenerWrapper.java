// Stand-in for the Google Mobile Ads ad-listener wrapper.
package com.google.android.gms.ads.internal.client;

public class AdListenerWrapper {
    public final Object listener;

    public AdListenerWrapper(Object listener) {
        this.listener = listener;
    }
}
