// Stand-in for the Play services Task.
package tasks;

import executors.MainThreadExecutor;

/**
 * Declares only four of Task's abstract members.
 */
public abstract class BaseTask {
    public abstract BaseTask addOnFailureListener(MainThreadExecutor executor, TaskListener listener);

    public abstract BaseTask addOnCanceledListener(MainThreadExecutor executor, TaskListener listener);

    public abstract Exception getException();

    public abstract Object getResult();
}
