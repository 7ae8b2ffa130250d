// Stand-in for AndroidX Core ViewCompat (fitsSystemWindows helper).
package view;

import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
