// Stand-in for the Play services app-measurement local event store (R8-renamed members as the app calls them).
package measurement;

public class EventStore extends ScopedComponent {
    public EventStore(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void w() {
    }

    // reset
    public void A() {
    }
}
