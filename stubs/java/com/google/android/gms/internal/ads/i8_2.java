// Stand-in for a Google Mobile Ads internal result (R8-renamed).
package com.google.android.gms.internal.ads;

public class i8_2 {
}
