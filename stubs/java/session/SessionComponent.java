// Stand-in for the Play services app-measurement session component (R8-renamed members as the app calls them).
package session;

import measurement.MeasurementRuntime;
import measurement.ScopedComponent;

public class SessionComponent extends ScopedComponent {
    public SessionComponent(MeasurementRuntime runtime) {
        super(runtime);
    }
}
