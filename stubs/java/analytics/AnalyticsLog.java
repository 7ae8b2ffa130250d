// Stand-in for the Crashlytics logger channels; messages go to Logcat.
package analytics;

import android.util.Log;

/**
 * Each channel logs every call; the Crashlytics logger first checks Log.isLoggable.
 */
public class AnalyticsLog {
    public final Channel info = new Channel(Log.INFO);
    public final Channel notice = new Channel(Log.DEBUG);

    public static class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void logValue(Object value, String message) {
            Log.println(priority, "FirebaseCrashlytics", message + " " + value);
        }

        public void logValues(Object first, Object second, String message) {
            Log.println(priority, "FirebaseCrashlytics", message + " " + first + " " + second);
        }
    }
}
