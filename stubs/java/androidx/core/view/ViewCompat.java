// Stand-in for AndroidX Core ViewCompat (only its static animator map is read).
package androidx.core.view;

import java.util.WeakHashMap;
import android.view.View;

public final class ViewCompat {
    public static final WeakHashMap sViewPropertyAnimatorMap = new WeakHashMap();

    private ViewCompat() {
    }

    // Stand-in for AndroidX Core ViewCompat's API 16 helper.
    public static final class Api16Impl {
        private Api16Impl() {
        }

        public static boolean getFitsSystemWindows(View view) {
            return view.getFitsSystemWindows();
        }
    }
}
