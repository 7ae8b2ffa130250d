// Stand-in for the Play services app-measurement utilities component (R8-renamed members as the app calls them).
package measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.BundleReceiver;

public class MeasurementUtils extends ScopedComponent {
    public MeasurementUtils(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void g0() {
    }

    // is faster debug logging on for this app
    public boolean p0(String appId, String debugAppId) {
        return false;
    }

    // may triggers be used
    public boolean F0() {
        return false;
    }

    public boolean hasPermission(String permission) {
        Context context = getContext();
        return context != null && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // receiver registered/enabled (not checked here)
    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    // service registered/enabled (not checked here)
    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    // did the app ids change (not compared here)
    public static boolean appIdsChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        return false;
    }

    // Returns a long result to the wrapper's receiver.
    public void returnLong(BundleReceiver receiver, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.a0(bundle);
        } catch (RemoteException e) {
            getLog().error.log(e, "Error returning long value to wrapper");
        }
    }
}
