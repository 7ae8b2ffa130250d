// Stand-in for the Google Mobile Ads ad data attached to search-ad URLs (R8-renamed); adds nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class eb_2 {
    public Signals b = new Signals();

    public static Uri d(Uri uri, String data) throws fb_2 {
        return uri;
    }

    public static class Signals {
        public String e(Context context) {
            return "";
        }
    }
}
