// Stand-in for the Play services IGmsCallbacks binder stub (passed as the callbacks binder of GetServiceRequest).
package app.connection;

import android.os.Binder;

public class BrokerCallbacks extends Binder {
}
