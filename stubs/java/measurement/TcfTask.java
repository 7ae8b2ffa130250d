// Stand-in for the Play services app-measurement TCF preference task (R8-renamed members as the app calls them).
package measurement;

public class TcfTask {
    public TcfTask(EventManager manager, MeasurementRuntime runtime, int kind) {
    }
}
