// Stand-in for the Play services app-measurement event logger interface (R8-renamed members as the app calls them).
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String eventName, Bundle params);
}
