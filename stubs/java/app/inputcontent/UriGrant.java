// Stand-in for AndroidX Core InputContentInfoCompat's API 25 implementation.
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Keeps the three values as plain fields, while the AndroidX class wraps them in a framework
 * InputContentInfo.
 */
public class UriGrant {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public UriGrant(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
