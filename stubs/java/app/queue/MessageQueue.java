// Stand-in for kotlinx.coroutines LimitedDispatcher's task queue (R8-renamed).
package app.queue;

import app.dispatch.Dispatcher;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageQueue {
    public final Dispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public MessageQueue(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void offer(Runnable task) {
        tasks.offer(task);
    }

    public Runnable poll() {
        return tasks.poll();
    }
}
