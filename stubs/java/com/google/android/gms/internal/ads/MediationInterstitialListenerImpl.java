// Stand-in for the Google Mobile Ads mediation interstitial listener implementation.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public class MediationInterstitialListenerImpl implements MediationInterstitialListener {
    public Object adapterListener;
}
