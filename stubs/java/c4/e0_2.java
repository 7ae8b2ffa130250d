// Stand-in for the Google Mobile Ads client logger (R8-renamed).
package c4;

import android.util.Log;

public final class e0_2 {
    private e0_2() {
    }

    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
