// Stand-in for the Play services app-measurement upload service bridge (R8-renamed members as the app calls them).
package measurement;

public class UploadServiceBridge {
    public UploadCoordinator t;
}
