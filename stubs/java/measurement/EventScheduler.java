// Stand-in for the Play services app-measurement event scheduler (R8-renamed members as the app calls them).
package measurement;

public class EventScheduler {
    public MeasurementService service;
    private final WorkerThread worker = new WorkerThread();

    public WorkerThread worker() {
        return worker;
    }
}
