// Stand-in for the Play services app-measurement service call task.
package runnables;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzn;
import measurement.ServiceClient;

public class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient client, zzn app, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
