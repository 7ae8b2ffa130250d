// Stand-in for the Google Mobile Ads signals loader (R8-renamed); loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class za_2 {
    public static za_2 i(Context context, String name, boolean flag, Object config) {
        return new za_2();
    }

    public void m() {
    }
}
