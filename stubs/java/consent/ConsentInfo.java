// Stand-in for the UMP ConsentInformation implementation (R8-renamed fields as the app reads them).
package consent;

import android.content.SharedPreferences;

public class ConsentInfo {
    public static final class Store {
        public SharedPreferences prefs;
    }

    public final Object lock = new Object();
    // Never initialized in the stand-in, so no stored status is read.
    public boolean initialized;
    public final Store store = new Store();
}
