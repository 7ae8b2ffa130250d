// Stand-in for the Play services app-measurement upload state (R8-renamed members as the app calls them).
package measurement;

import com.google.android.gms.internal.ads.hl1;

public class UploadState {
    // last upload time
    public final hl1 z = new hl1();

    public UploadState(UploadCoordinator coordinator) {
    }

    public void t() {
    }
}
