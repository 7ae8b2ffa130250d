// Stand-in for a Google Mobile Ads internal result listener (R8-renamed).
package com.google.android.gms.internal.ads;

public interface h8_2 {
    void a(i8_2 result);
}
