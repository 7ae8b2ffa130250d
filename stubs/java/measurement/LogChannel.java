// Stand-in for the Play services app-measurement log channel (writes to Logcat under tag FA) (R8-renamed members as the app calls them).
package measurement;

import android.util.Log;

public class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void c(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void a(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void log(Object value, String message) {
        b(value, message);
    }
}
