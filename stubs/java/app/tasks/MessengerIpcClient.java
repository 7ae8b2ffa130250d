// Stand-in for the Play services cloud-messaging Messenger connection (R8-renamed members as the app calls them).
package app.tasks;

import android.util.SparseArray;
import com.google.android.gms.internal.measurement.BinderWrapper;

import java.util.concurrent.ScheduledExecutorService;

public class MessengerIpcClient {
    // Holder of the client's scheduled executor.
    public static final class Rpc {
        public ScheduledExecutorService executor;
    }

    public int state;
    public BinderWrapper v;
    public final SparseArray<MessengerRequest> pendingRequests = new SparseArray<>();
    public Rpc y = new Rpc();

    // Fails the connection; pending requests are dropped.
    public synchronized void failConnection(int errorCode, String message) {
        pendingRequests.clear();
        state = 4;
    }

    public synchronized void unbindIfIdle() {
    }
}
