// Stand-in for AndroidX Core ViewCompat (only its API 16 helper is used).
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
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
