// Stand-in for the Google Mobile Ads remote ad loader (IAdLoader).
package com.google.android.gms.ads.internal.client;

import ads.AdRequestParams;

public interface IAdLoader {
    void loadAd(AdRequestParams request);
}
