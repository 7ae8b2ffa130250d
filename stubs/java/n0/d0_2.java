// Stand-in for AndroidX Core ViewCompat's API 16 helper (R8-renamed).
package n0;

import android.view.View;

public final class d0_2 {
    private d0_2() {
    }

    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }
}
