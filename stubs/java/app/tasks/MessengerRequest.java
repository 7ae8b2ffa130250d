// Stand-in for a Play services cloud-messaging pending request (R8-renamed).
package app.tasks;

public class MessengerRequest {
    // request id
    public int a;

    // Fails the request; nothing waits on it in the stand-in.
    public void a(RequestTimeoutException e) {
    }
}
