// Stand-in for the Play services app-measurement upload session tracker (R8-renamed members as the app calls them).
package measurement;

public class SessionTracker {
    public SessionTracker(UploadCoordinator coordinator) {
    }

    public void t() {
    }
}
