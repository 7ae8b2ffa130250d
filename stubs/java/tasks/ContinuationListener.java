// Stand-in for a Play services Tasks continuation record.
package tasks;

public class ContinuationListener implements TaskListener {
    public interface Continuation {
        Object then(BaseTask task) throws Exception;
    }

    public Continuation continuation;
    public TaskImpl task;

    // Fails the continuation's task.
    public void onFailure(Exception e) {
        if (task != null) {
            task.setException(e);
        }
    }
}
