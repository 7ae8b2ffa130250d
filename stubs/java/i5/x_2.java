// Stand-in for the Google Mobile Ads internal logger (R8-renamed).
package i5;

import android.util.Log;

public final class x_2 {
    private x_2() {
    }

    public static void G(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
