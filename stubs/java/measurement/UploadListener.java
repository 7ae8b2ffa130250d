// Stand-in for the Play services app-measurement upload listener (R8-renamed members as the app calls them).
package measurement;

public class UploadListener {
    public UploadListener(UploadCoordinator coordinator) {
    }
}
