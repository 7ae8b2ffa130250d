// Stand-in for a Play services Tasks continuation record (R8-renamed members as the app calls them).
package tasks;

public class ContinuationListener implements TaskListener {
    public interface Continuation {
        Object j(BaseTask task) throws Exception;
    }

    public Continuation v;
    public TaskImpl w;

    // ~ onFailure: fails the continuation's task.
    public void v(Exception e) {
        if (w != null) {
            w.l(e);
        }
    }
}
