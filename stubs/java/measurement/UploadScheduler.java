// Stand-in for the Play services app-measurement upload scheduler (R8-renamed members as the app calls them).
package measurement;

public class UploadScheduler {
    public UploadScheduler(UploadCoordinator coordinator) {
    }

    public void t() {
    }
}
