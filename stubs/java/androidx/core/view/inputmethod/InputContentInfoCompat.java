// Stand-in for AndroidX Core InputContentInfoCompat; only its base implementation is used.
package androidx.core.view.inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public final class InputContentInfoCompat {
    private InputContentInfoCompat() {
    }

    // Stand-in for AndroidX Core InputContentInfoCompat's base implementation.
    public static class InputContentInfoCompatBaseImpl {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoCompatBaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }
    }
}
