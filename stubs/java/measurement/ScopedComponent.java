// Stand-in for the Play services app-measurement component base class (R8-renamed members as the app calls them).
package measurement;

import android.content.Context;

public abstract class ScopedComponent {
    // Back-reference to the runtime (the app casts it to MeasurementRuntime).
    public Object t_3;
    // Initialised flag.
    public boolean u;

    protected ScopedComponent(MeasurementRuntime runtime) {
        this.t_3 = runtime;
    }

    protected MeasurementRuntime runtime() {
        if (t_3 == null) {
            t_3 = new MeasurementRuntime(null);
        }
        return (MeasurementRuntime) t_3;
    }

    // ~ checkOnWorkerThread()
    public void o() {
    }

    // ~ checkInitialized()
    public void v() {
    }

    public Context a() {
        return runtime().t;
    }

    public Object d() {
        return runtime().clock;
    }

    public MeasurementLog h() {
        return runtime().B;
    }

    public MeasurementConfig i() {
        return runtime().z;
    }

    public MeasurementPrefs l() {
        return runtime().A;
    }

    public WorkerThread m() {
        return runtime().C;
    }

    public AppInfoComponent p() {
        MeasurementRuntime runtime = runtime();
        if (runtime.P == null) {
            runtime.P = new AppInfoComponent(runtime, 0L);
        }
        return runtime.P;
    }
}
