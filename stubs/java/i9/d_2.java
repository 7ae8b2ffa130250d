// Stand-in for the loopj AsyncHttpClient (R8-renamed fields as the app reads them).
package i9;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    // Connection settings handed to each request.
    public static final class Client {
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
    }

    public static final class Logger {
        public void a(int level, String tag, String message, Throwable error) {
            Log.println(level, tag, message + (error != null ? "\n" + Log.getStackTraceString(error) : ""));
        }
    }

    public static final Logger f = new Logger();

    public final Client a = new Client();
    // request context
    public final HashMap<String, Object> b = new HashMap<>();
    public final ExecutorService d = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AsyncHttpClient");
        thread.setDaemon(true);
        return thread;
    });
    // URL encoding enabled
    public boolean e = true;
}
