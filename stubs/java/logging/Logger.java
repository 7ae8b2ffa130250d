// Stand-in for the Google Mobile Ads client logger.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
