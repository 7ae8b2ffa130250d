// Stand-in for the Google Mobile Ads ad data attached to search-ad URLs (R8-renamed members); adds nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class SearchAdData {
    public Signals b = new Signals();

    public static Uri d(Uri uri, String data) throws SearchAdDataException {
        return uri;
    }

    public static class Signals {
        public String e(Context context) {
            return "";
        }
    }
}
