// Stand-in for the Play services app-measurement ad personalization state (R8-renamed members as the app calls them).
package measurement;

public class PersonalizationState {
    public final MeasurementRuntime runtime;

    public PersonalizationState(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public boolean c() {
        return false;
    }

    public boolean d() {
        return false;
    }
}
