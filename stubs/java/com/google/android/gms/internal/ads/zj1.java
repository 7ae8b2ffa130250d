// Stand-in for the Google Mobile Ads copy of the media player implementation (R8-renamed).
package com.google.android.gms.internal.ads;

public class zj1 extends an1 {
    public ck1 t = new ck1();
}
