// Stand-in for the Play services app-measurement component base class (R8-renamed members as the app calls them).
package measurement;

import android.content.Context;

public abstract class ScopedComponent {
    // Back-reference to the runtime (the app casts it to MeasurementRuntime).
    public Object owner;
    public boolean initialized;

    protected ScopedComponent(MeasurementRuntime runtime) {
        this.owner = runtime;
    }

    protected MeasurementRuntime runtime() {
        if (owner == null) {
            owner = new MeasurementRuntime(null);
        }
        return (MeasurementRuntime) owner;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public Context getContext() {
        return runtime().context;
    }

    public Object getClock() {
        return runtime().clock;
    }

    public MeasurementLog getLog() {
        return runtime().log;
    }

    public MeasurementConfig getConfig() {
        return runtime().config;
    }

    public MeasurementPrefs getPrefs() {
        return runtime().prefs;
    }

    public WorkerThread getWorker() {
        return runtime().worker;
    }

    public AppInfoComponent getAppInfo() {
        MeasurementRuntime runtime = runtime();
        if (runtime.appInfo == null) {
            runtime.appInfo = new AppInfoComponent(runtime, 0L);
        }
        return runtime.appInfo;
    }
}
