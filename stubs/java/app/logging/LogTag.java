// Stand-in for kotlinx.coroutines EmptyCoroutineContext (R8-renamed; only its constant is passed to the error logger).
package app.logging;

public class LogTag {
    public static final String TAG = "EmptyCoroutineContext";
}
