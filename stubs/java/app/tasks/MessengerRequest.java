// Stand-in for a Play services cloud-messaging pending request.
package app.tasks;

public class MessengerRequest {
    public int requestId;

    // Fails the request; nothing waits on it in the stand-in.
    public void fail(RequestTimeoutException e) {
    }
}
