// Stand-in for the Play services app-measurement config content-provider loader.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class ConfigContentLoader {
    public static String[] PROJECTION = {"key", "value"};

    public ContentResolver contentResolver;
    public Uri uri;
}
