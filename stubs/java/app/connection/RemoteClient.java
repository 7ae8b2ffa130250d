// Stand-in for the Play services BaseGmsClient (pending tasks, connection state, remote service).
package app.connection;

import android.os.IInterface;
import java.util.ArrayList;

public abstract class RemoteClient {
    public final ArrayList<Object> pendingTasks = new ArrayList<>();
    private int state = 1;
    private IInterface service;

    // The bound remote interface, or IllegalStateException while not connected.
    public Object getService() {
        synchronized (pendingTasks) {
            if (service == null) {
                throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
            }
            return service;
        }
    }

    public void updateState(int state, IInterface service) {
        synchronized (pendingTasks) {
            this.state = state;
            this.service = service;
        }
    }
}
