// Stand-in for kotlinx.coroutines CoroutineDispatcher (R8-renamed, context argument dropped).
package app.dispatch;

import app.queue.MessageQueue;

public abstract class Dispatcher {
    public boolean isDispatchNeeded() {
        return true;
    }

    public abstract void dispatch(MessageQueue queue, Runnable task);
}
