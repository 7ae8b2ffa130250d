// Stand-in for the Play services app-measurement runtime root (R8-renamed members as the app calls them).
package measurement;

import android.content.Context;
import clock.WallClock;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementRuntime {
    public final Context context;
    public final WallClock clock = new WallClock();
    public final WorkerThread worker = new WorkerThread();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementPrefs prefs;
    public final MeasurementUtils utils;
    public final EventManager eventManager;
    public final LifecycleTracker lifecycleTracker = new LifecycleTracker();
    public final AtomicInteger initializedCount = new AtomicInteger();
    public DeviceInfo deviceInfo;
    public AppInfoComponent appInfo;
    public EventStore eventStore;
    public ServiceClient serviceClient;
    public String u;
    public int componentCount;
    public boolean initialized;
    public final long startTime = System.currentTimeMillis();

    public MeasurementRuntime(Context context) {
        this.context = context;
        this.prefs = new MeasurementPrefs(this);
        this.utils = new MeasurementUtils(this);
        this.eventManager = new EventManager(this);
    }

    private static void require(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkCreated(Object component) {
        require(component);
    }

    public AppInfoComponent getAppInfo() {
        require(appInfo);
        return appInfo;
    }

    public ServiceClient getServiceClient() {
        require(serviceClient);
        return serviceClient;
    }

    // ~ can upload: measurement is not rebuilt here, so never.
    public boolean i() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public void r() {
    }
}
