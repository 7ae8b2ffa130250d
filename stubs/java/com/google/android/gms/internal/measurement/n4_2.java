// Stand-in for the Play services app-measurement config content-provider loader (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class n4_2 {
    public static String[] B = {"key", "value"};

    public ContentResolver t;
    public Uri u;
}
