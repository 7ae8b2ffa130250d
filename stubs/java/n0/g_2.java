// Stand-in for AndroidX Core ContentInfoCompat.Compat (R8-renamed).
package n0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData a();

    int n();

    ContentInfo o();

    int q();
}
