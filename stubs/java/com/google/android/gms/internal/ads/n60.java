// Stand-in for a Google Mobile Ads settable result holder (R8-renamed).
package com.google.android.gms.internal.ads;

public class n60 {
    private Object value;

    public void l1(Object value) {
        this.value = value;
    }
}
