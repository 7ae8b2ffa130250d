// Stand-in for the Play services app-measurement app-info component (R8-renamed members as the app calls them).
package measurement;

public class AppInfoComponent extends ScopedComponent {
    public String admobAppId;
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

    public String getAppId() {
        return getContext() == null ? null : getContext().getPackageName();
    }

    // none configured
    public String getGmpAppId() {
        return null;
    }
}
