// Stand-in for the Play services Task implementation (R8-renamed members as the app calls them).
package tasks;

import executors.MainThreadExecutor;

import java.util.ArrayList;

public class TaskImpl extends BaseTask {
    private final Object lock = new Object();
    private Object result;
    private Exception exception;

    // ~ canceled
    public boolean d;
    // ~ listener queue
    public final ListenerQueue b = new ListenerQueue();

    public static final class ListenerQueue {
        private final ArrayList<CompletionListener> queued = new ArrayList<>();

        public void g(CompletionListener listener) {
            synchronized (queued) {
                queued.add(listener);
            }
        }

        void clear() {
            synchronized (queued) {
                queued.clear();
            }
        }
    }

    @Override
    public BaseTask c(MainThreadExecutor executor, TaskListener listener) {
        return this;
    }

    @Override
    public BaseTask b(MainThreadExecutor executor, TaskListener listener) {
        return this;
    }

    @Override
    public Exception f() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object g() {
        synchronized (lock) {
            return result;
        }
    }

    // ~ setResult
    public void m(Object value) {
        synchronized (lock) {
            result = value;
        }
    }

    // ~ setException
    public void l(Exception e) {
        synchronized (lock) {
            exception = e;
        }
    }

    // ~ trySetCanceled
    public void n() {
        synchronized (lock) {
            d = true;
        }
    }

    // ~ flush listeners; queued listeners are dropped (no listener delivery in the stand-in).
    public void p() {
        b.clear();
    }
}
