// Stand-in for a Google Mobile Ads static flag (R8-renamed).
package com.google.android.gms.internal.ads;

public class rs0 {
    public static Boolean a = Boolean.FALSE;
}
