// Stand-in for the Play services app-measurement log-event task.
package runnables;

import android.os.Bundle;
import android.util.Log;
import app.connection.ConnectionAdapter;

public class EventTask implements Runnable {
    private final String eventName;

    public EventTask(ConnectionAdapter logger, String appId, String eventName, Bundle params, int kind) {
        this.eventName = eventName;
    }

    // Analytics are not rebuilt here; the event goes to Logcat.
    @Override
    public void run() {
        Log.d("FA", "Logging event: " + eventName);
    }
}
