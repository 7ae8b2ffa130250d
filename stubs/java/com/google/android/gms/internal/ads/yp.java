// Stand-in for the Google Mobile Ads native ad implementation (R8-renamed).
package com.google.android.gms.internal.ads;

import i4.c_2;

public class yp extends c_2 {
    @Override
    public void a() {
    }
}
