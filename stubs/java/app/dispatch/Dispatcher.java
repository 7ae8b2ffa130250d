// Stand-in for kotlinx.coroutines CoroutineDispatcher (context argument dropped).
package app.dispatch;

import app.queue.MessageQueue;

public abstract class Dispatcher {
    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(MessageQueue queue, Runnable task);
}
