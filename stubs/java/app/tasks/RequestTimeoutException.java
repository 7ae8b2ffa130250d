// Stand-in for the Play services cloud-messaging request failure (R8-renamed).
package app.tasks;

public class RequestTimeoutException extends Exception {
    public RequestTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
