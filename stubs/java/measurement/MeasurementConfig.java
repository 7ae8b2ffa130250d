// Stand-in for the Play services app-measurement config lookup (R8-renamed members as the app calls them).
package measurement;

public class MeasurementConfig {
    // debug app id
    public String v;
    public WorkerScheduler w;

    public boolean A(String appId, Flag flag) {
        return false;
    }

    // manifest consent default (none read here)
    public ConsentValue x(String key) {
        return ConsentValue.UNINITIALIZED;
    }

    // manifest boolean (none read here)
    public Boolean z(String key) {
        return null;
    }

    public boolean E() {
        return false;
    }

    public boolean F() {
        return false;
    }
}
