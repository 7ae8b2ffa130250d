// Stand-in for the app's HTTP retry policy (retry count, timeout in seconds).
package app.retry;

public class RetrySettings {
    public final int retries;
    public final int timeoutSeconds;

    public RetrySettings(int retries, int timeoutSeconds) {
        this.retries = retries;
        this.timeoutSeconds = timeoutSeconds;
    }
}
