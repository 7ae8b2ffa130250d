// Stand-in for the Play services app-measurement network monitor (R8-renamed members as the app calls them).
package measurement;

public class NetworkMonitor {
    public NetworkMonitor(UploadCoordinator coordinator) {
    }
}
