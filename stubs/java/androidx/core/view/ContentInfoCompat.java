// Stand-in for AndroidX Core ContentInfoCompat; only its Compat interface is used.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    private ContentInfoCompat() {
    }

    // Stand-in for AndroidX Core ContentInfoCompat.Compat.
    public interface Compat {
        ClipData getClip();

        int getFlags();

        ContentInfo getWrapped();

        int getSource();
    }
}
