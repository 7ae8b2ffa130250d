// Stand-in for a Google Mobile Ads internal result receiver (R8-renamed).
package com.google.android.gms.internal.ads;

public class cu {
    public void c(i8_2 result) {
    }
}
