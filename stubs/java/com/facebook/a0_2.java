// Stand-in for AndroidX Core InputContentInfoCompat's base implementation (R8-renamed into com.facebook).
package com.facebook;

import android.content.ClipDescription;
import android.net.Uri;

public class a0_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public a0_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
