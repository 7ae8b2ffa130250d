// Stand-in for a Google Mobile Ads JavaScript ad session (R8-renamed).
package com.google.android.gms.internal.ads;

public class ts0 {
    public void a() {
    }
}
