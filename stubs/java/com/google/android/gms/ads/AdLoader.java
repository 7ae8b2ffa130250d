// Stand-in for the Google Mobile Ads native ad loader (AdLoader).
package com.google.android.gms.ads;

import android.content.Context;

import ads.AdRequestParams;
import com.google.android.gms.ads.internal.client.IAdLoader;

public class AdLoader {
    private final IAdLoader loader;

    public AdLoader(Context context, IAdLoader loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequestParams request) {
        loader.loadAd(request);
    }
}
