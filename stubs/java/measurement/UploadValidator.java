// Stand-in for the Play services app-measurement upload validator (R8-renamed members as the app calls them).
package measurement;

public class UploadValidator {
    public UploadValidator(UploadCoordinator coordinator) {
    }

    public void t() {
    }
}
