// Stand-in for the Google Mobile Ads ad loader builder creator; builds a loader that reports no fill.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.support.v4.media.b_2;

import app.ads.AdCallback;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

public class AdLoaderBuilderCreator {
    public AdLoaderBuilderCreator(b_2 clientFactory, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new Builder();
    }

    private static final class Builder implements IAdLoaderBuilder {
        private AdListenerWrapper adListener;

        @Override
        public void setAdListener(AdListenerWrapper adListener) {
            this.adListener = adListener;
        }

        /**
         * Drops the listener, while the Mobile Ads builder registers it for loaded native ads.
         */
        @Override
        public void addNativeAdListener(NativeAdLoadedListenerWrapper nativeListener) {
        }

        /**
         * Never reads the request; it passes the listener set earlier, or null, to
         * AdCallback.postNoFill.
         */
        @Override
        public IAdLoader build() {
            Object listener = adListener == null ? null : adListener.listener;
            return request -> AdCallback.postNoFill(listener);
        }
    }
}
