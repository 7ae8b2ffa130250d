// Stand-in for the Google Mobile Ads mediation interstitial listener implementation.
package com.google.android.gms.internal.ads;

import mediation.DelegateOwner;

public class MediationInterstitialListenerImpl implements DelegateOwner {
    public Object adapterListener;
}
