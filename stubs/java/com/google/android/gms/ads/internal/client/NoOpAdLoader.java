// Stand-in for the Google Mobile Ads no-op ad loader used when building fails.
package com.google.android.gms.ads.internal.client;

import ads.AdRequestParams;

public class NoOpAdLoader implements IAdLoader {
    public NoOpAdLoader(NoOpAdLoaderHelper stub) {
    }

    @Override
    public void loadAd(AdRequestParams request) {
    }
}
