// Stand-in for the Play services cloud-messaging Messenger connection (R8-renamed members as the app calls them).
package app.tasks;

import android.util.SparseArray;
import com.google.android.gms.internal.measurement.BinderWrapper;

import java.util.concurrent.ScheduledExecutorService;

public class MessengerIpcClient {
    // Holder of the client's scheduled executor.
    public static final class Rpc {
        public ScheduledExecutorService v;
    }

    // connection state
    public int t;
    public BinderWrapper v;
    public final SparseArray<MessengerRequest> x = new SparseArray<>();
    public Rpc y = new Rpc();

    // Fails the connection; pending requests are dropped.
    public synchronized void a(int errorCode, String message) {
        x.clear();
        t = 4;
    }

    // ~ unbind when idle
    public synchronized void c() {
    }
}
