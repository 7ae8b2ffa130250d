// Stand-in for the Play services app-measurement event manager (R8-renamed members as the app calls them).
package measurement;

import android.content.SharedPreferences;
import com.google.android.gms.internal.measurement.BinderWrapper;
import com.google.android.gms.measurement.internal.zzmu;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import session.SessionComponent;

public class EventManager extends ScopedComponent {
    public SharedPreferences.OnSharedPreferenceChangeListener tcfPrefChangeListener;
    public TcfTask M;
    public final PersonalizationState personalizationState;
    public BinderWrapper eventInterceptor;
    public boolean B;
    public int C;
    private final Queue<zzmu> triggers = new ConcurrentLinkedQueue<>();
    private SessionComponent session;

    public EventManager(MeasurementRuntime runtime) {
        super(runtime);
        this.personalizationState = new PersonalizationState(runtime);
    }

    public void J(ConsentSettings settings, long time, boolean flag) {
    }

    public void I(ConsentSettings settings) {
    }

    public void H(DmaConsent consent, boolean flag) {
    }

    public void G(String origin, String value, String name, boolean flag) {
    }

    public void A(Boolean enabled, boolean flag) {
    }

    public void R() {
    }

    public void V(String value) {
    }

    public void O() {
    }

    public void S() {
    }

    public Queue<zzmu> getPendingTriggers() {
        return triggers;
    }

    public SessionComponent getSessionComponent() {
        if (session == null) {
            session = new SessionComponent(runtime());
        }
        return session;
    }

    public ServiceClient getServiceClient() {
        MeasurementRuntime runtime = runtime();
        if (runtime.serviceClient == null) {
            runtime.serviceClient = new ServiceClient(runtime);
        }
        return runtime.serviceClient;
    }
}
