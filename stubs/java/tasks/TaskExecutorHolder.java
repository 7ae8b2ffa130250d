// Stand-in for the Play services TaskExecutors.
package tasks;

import executors.MainThreadExecutor;

public final class TaskExecutorHolder {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    private TaskExecutorHolder() {
    }
}
