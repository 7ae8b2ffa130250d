// Stand-in for the Play services app-measurement remote measurement service (R8-renamed members as the app calls them).
package measurement;

import android.os.RemoteException;

public class MeasurementService {
    public MeasurementLog logger;

    public static void checkInitialized(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void setCurrentScreen(long timestamp, String screenName, String screenClass, String packageName) throws RemoteException {
    }
}
