// Stand-in for the Play services app-measurement runtime root (R8-renamed members as the app calls them).
package measurement;

import android.content.Context;
import clock.WallClock;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementRuntime {
    public final Context t;
    public final WallClock clock = new WallClock();
    public final WorkerThread C = new WorkerThread();
    public final MeasurementLog B = new MeasurementLog();
    public final MeasurementConfig z = new MeasurementConfig();
    public final MeasurementPrefs A;
    public final MeasurementUtils E;
    public final EventManager I;
    public final LifecycleTracker D = new LifecycleTracker();
    public final AtomicInteger Z = new AtomicInteger();
    public DeviceInfo O;
    public AppInfoComponent P;
    public EventStore M;
    public ServiceClient N;
    public String u;
    public int X;
    public boolean Q;
    public final long a0 = System.currentTimeMillis();

    public MeasurementRuntime(Context context) {
        this.t = context;
        this.A = new MeasurementPrefs(this);
        this.E = new MeasurementUtils(this);
        this.I = new EventManager(this);
    }

    private static void require(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void c(Object component) {
        require(component);
    }

    public static void e(Object component) {
        require(component);
    }

    public static void f(Object component) {
        require(component);
    }

    public AppInfoComponent o() {
        require(P);
        return P;
    }

    public ServiceClient q() {
        require(N);
        return N;
    }

    // ~ can upload: measurement is not rebuilt here, so never.
    public boolean i() {
        return false;
    }

    // ~ isEnabled()
    public boolean g() {
        return false;
    }

    public void r() {
    }
}
