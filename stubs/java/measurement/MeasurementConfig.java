// Stand-in for the Play services app-measurement config lookup (R8-renamed members as the app calls them).
package measurement;

public class MeasurementConfig {
    public String debugAppId;
    public WorkerScheduler w;

    public boolean isFlagEnabled(String appId, Flag flag) {
        return false;
    }

    // manifest consent default (none read here)
    public ConsentValue getManifestConsent(String key) {
        return ConsentValue.UNINITIALIZED;
    }

    // manifest boolean (none read here)
    public Boolean getManifestBoolean(String key) {
        return null;
    }

    public boolean E() {
        return false;
    }

    public boolean F() {
        return false;
    }
}
