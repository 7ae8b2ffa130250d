// Stand-in for the Google Mobile Ads mediation adapter creator (R8-renamed).
package com.google.android.gms.internal.ads;

public class xn {
}
