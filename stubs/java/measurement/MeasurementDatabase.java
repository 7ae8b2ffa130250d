// Stand-in for the Play services app-measurement upload database (R8-renamed members as the app calls them).
package measurement;

public class MeasurementDatabase {
    public MeasurementDatabase(UploadCoordinator coordinator) {
    }

    public void t() {
    }

    public void t0() {
    }
}
