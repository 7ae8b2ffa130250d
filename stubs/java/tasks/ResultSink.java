// Stand-in for the Play services TaskCompletionSource (R8-renamed members as the app calls them).
package tasks;

public class ResultSink {
    private final TaskImpl task = new TaskImpl();

    // ~ setException
    public void a(Exception e) {
        task.l(e);
    }

    // ~ setResult
    public void b(Object result) {
        task.m(result);
    }
}
