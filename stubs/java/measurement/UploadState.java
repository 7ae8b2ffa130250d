// Stand-in for the Play services app-measurement upload state (R8-renamed members as the app calls them).
package measurement;

import com.google.android.gms.internal.ads.LongPreference;

public class UploadState {
    // last upload time
    public final LongPreference z = new LongPreference();

    public UploadState(UploadCoordinator coordinator) {
    }

    public void t() {
    }
}
