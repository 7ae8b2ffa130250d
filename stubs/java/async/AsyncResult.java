// Stand-in for the Play services Task under its second R8 name.
package async;

public class AsyncResult {
    // ~ getResult() of a completed task.
    public Object result;
}
