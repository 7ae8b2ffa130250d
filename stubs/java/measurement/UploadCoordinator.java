// Stand-in for the Play services app-measurement upload coordinator (R8-renamed members as the app calls them).
package measurement;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzn;
import java.util.List;

public class UploadCoordinator extends ScopedComponent {
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public List<Runnable> queuedTasks;
    public UploadListener uploadListener;
    public MeasurementDatabase database;
    public UploadState uploadState;
    public UploadValidator validator;
    public SessionTracker sessionTracker;
    public UploadScheduler uploadScheduler;
    public NetworkMonitor networkMonitor;
    public Integer componentCount = 0;
    public Integer initializedCount = 0;
    public boolean F;

    public UploadCoordinator() {
        super(null);
    }

    public static void checkCreated(MeasurementDatabase database) {
        if (database == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public void a0() {
    }

    public void c0() {
    }

    public void F() {
    }

    // app metadata for an app id (none is stored here)
    public zzn getAppMetadata(String appId) {
        return null;
    }

    public void p(zzac conditional, zzn app) {
    }

    public void I(zzac conditional, zzn app) {
    }
}
