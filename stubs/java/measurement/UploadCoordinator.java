// Stand-in for the Play services app-measurement upload coordinator (R8-renamed members as the app calls them).
package measurement;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzn;
import java.util.List;

public class UploadCoordinator extends ScopedComponent {
    public final WorkerScheduler t = new WorkerScheduler();
    public List<Runnable> I;
    public UploadListener D;
    public MeasurementDatabase v;
    public UploadState B;
    public UploadValidator y;
    public SessionTracker A;
    public UploadScheduler x;
    public NetworkMonitor w;
    public Integer K = 0;
    public Integer L = 0;
    public boolean F;

    public UploadCoordinator() {
        super(null);
    }

    public static void A(MeasurementDatabase database) {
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
    public zzn L(String appId) {
        return null;
    }

    public void p(zzac conditional, zzn app) {
    }

    public void I(zzac conditional, zzn app) {
    }

    public MeasurementConfig R() {
        return getConfig();
    }
}
