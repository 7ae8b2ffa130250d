// Stand-in for the Firebase analytics connector: events go to Logcat.
package metrics;

import android.os.Bundle;
import android.util.Log;

public class DefaultAnalyticsConnector {
    public void logEvent(String origin, String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + origin + ":" + name + " " + params);
    }
}
