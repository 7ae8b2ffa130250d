// Stand-in for the Play services app-measurement app-info component (R8-renamed members as the app calls them).
package measurement;

public class AppInfoComponent extends ScopedComponent {
    public String F;
    public String I;

    public AppInfoComponent(MeasurementRuntime runtime, long configTime) {
        super(runtime);
    }

    public void w() {
    }

    public void B() {
    }

    public void A() {
    }

    // app id
    public String y() {
        return a() == null ? null : a().getPackageName();
    }

    // GMP app id (none configured)
    public String z() {
        return null;
    }
}
