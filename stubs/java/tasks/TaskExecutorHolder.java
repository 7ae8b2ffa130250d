// Stand-in for the Play services TaskExecutors (R8-renamed members as the app calls them).
package tasks;

import executors.MainThreadExecutor;

public final class TaskExecutorHolder {
    public static final MainThreadExecutor b = new MainThreadExecutor();

    private TaskExecutorHolder() {
    }
}
