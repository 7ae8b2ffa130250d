// Stand-in for the Google Mobile Ads flag registry (R8-renamed).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class qh {
    public static final lh ka = new lh(Boolean.FALSE);

    private qh() {
    }

    public static void a(Context context) {
    }
}
