// Stand-in for the Play services app-measurement triggers-available receiver (R8-renamed members as the app calls them).
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import measurement.MeasurementRuntime;

public class DispatchReceiver extends BroadcastReceiver {
    public DispatchReceiver(MeasurementRuntime runtime, int kind, int flags) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
