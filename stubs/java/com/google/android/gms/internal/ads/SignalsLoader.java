// Stand-in for the Google Mobile Ads signals loader (R8-renamed members); loads nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SignalsLoader {
    public static SignalsLoader i(Context context, String name, boolean flag, Object config) {
        return new SignalsLoader();
    }

    public void m() {
    }
}
