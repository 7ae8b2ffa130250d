// Stand-in for the Google Mobile Ads video player wrapper (R8-renamed).
package com.google.android.gms.internal.ads;

public class ue0 {
    public Object v;
}
