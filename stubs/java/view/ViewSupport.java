// Stand-in for AndroidX Core ViewCompat (fitsSystemWindows helper, R8-renamed).
package view;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
