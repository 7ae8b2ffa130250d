// Stand-in for the Play services app-measurement service client (R8-renamed members as the app calls them).
package measurement;

import com.google.android.gms.measurement.internal.zzn;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient extends ScopedComponent {
    // bound service, null while disconnected
    public MeasurementService service;

    public ServiceClient(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void w() {
    }

    public void E() {
    }

    public void D() {
    }

    public void A(AtomicReference reference) {
    }

    // app metadata (none is built here)
    public zzn getAppMetadata(boolean flag) {
        return null;
    }

    // Queues a call for the service; no service is bound here, so it is dropped.
    public void z(Runnable task) {
    }

    public boolean H() {
        return false;
    }

    public void C(boolean flag) {
    }

    public void K() {
    }
}
