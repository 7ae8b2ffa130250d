// Stand-in for the Play services TaskCompletionSource.
package tasks;

public class ResultSink {
    private final TaskImpl task = new TaskImpl();

    public void setException(Exception e) {
        task.setException(e);
    }

    public void setResult(Object result) {
        task.setResult(result);
    }
}
