// Stand-in for the Crashlytics analytics event receiver.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void logAppEvent(Bundle params);
}
