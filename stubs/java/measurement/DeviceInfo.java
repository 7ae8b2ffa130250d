// Stand-in for the Play services app-measurement device-info component (R8-renamed members as the app calls them).
package measurement;

public class DeviceInfo extends ScopedComponent {
    public DeviceInfo(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void q() {
    }
}
