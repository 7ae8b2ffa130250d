// Stand-in for the Play services Task implementation.
package tasks;

import executors.MainThreadExecutor;

import java.util.ArrayList;

public class TaskImpl extends BaseTask {
    private final Object lock = new Object();
    private Object result;
    private Exception exception;

    public boolean canceled;
    public final ListenerQueue listeners = new ListenerQueue();

    public static final class ListenerQueue {
        private final ArrayList<CompletionListener> queued = new ArrayList<>();

        public void add(CompletionListener listener) {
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
    public BaseTask addOnFailureListener(MainThreadExecutor executor, TaskListener listener) {
        // The listener is dropped and never called, unlike Play services, which calls it on
        // failure.
        return this;
    }

    @Override
    public BaseTask addOnCanceledListener(MainThreadExecutor executor, TaskListener listener) {
        return this;
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            // Gives null or the stored value where Play services throws, that is, for an
            // unfinished or failed task.
            return result;
        }
    }

    public void setResult(Object value) {
        synchronized (lock) {
            result = value;
        }
    }

    public void setException(Exception e) {
        synchronized (lock) {
            exception = e;
        }
    }

    public void trySetCanceled() {
        synchronized (lock) {
            canceled = true;
        }
    }

    // Queued listeners are dropped (no listener delivery in the stand-in).
    public void flushListeners() {
        listeners.clear();
    }
}
