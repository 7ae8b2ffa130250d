// Stand-in for the Play services app-measurement log channel (writes to Logcat under tag FA).
package measurement;

import android.util.Log;

public class LogChannel {
    private final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void log(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }
}
