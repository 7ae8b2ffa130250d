// Stand-in for the Google Mobile Ads mediation interstitial listener implementation (R8-renamed).
package com.google.android.gms.internal.ads;

import mediation.DelegateOwner;

public class lq0 implements DelegateOwner {
    public Object u;
}
