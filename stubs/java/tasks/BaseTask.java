// Stand-in for the Play services Task (R8-renamed members as the app calls them).
package tasks;

import executors.MainThreadExecutor;

public abstract class BaseTask {
    // ~ addOnFailureListener(Executor, listener)
    public abstract BaseTask c(MainThreadExecutor executor, TaskListener listener);

    // ~ addOnCanceledListener(Executor, listener)
    public abstract BaseTask b(MainThreadExecutor executor, TaskListener listener);

    // ~ getException()
    public abstract Exception f();

    // ~ getResult()
    public abstract Object g();
}
