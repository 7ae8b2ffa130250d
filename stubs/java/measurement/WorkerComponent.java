// Stand-in for the Play services app-measurement worker-bound component (R8-renamed members as the app calls them).
package measurement;

public class WorkerComponent extends ScopedComponent {
    public WorkerComponent(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void j() {
    }
}
