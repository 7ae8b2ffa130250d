// Stand-in for the loopj AsyncHttpClient.
package com.loopj.android.http;

import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncHttpClient {
    // Connection settings handed to each request.
    public static final class Client {
        public int connectTimeout = 10000;
        public int readTimeout = 10000;
    }

    public static final class Logger {
        public void logWithThrowable(int level, String tag, String message, Throwable error) {
            Log.println(level, tag, message + (error != null ? "\n" + Log.getStackTraceString(error) : ""));
        }
    }

    public static final Logger log = new Logger();

    public final Client httpClient = new Client();
    public final HashMap<String, Object> httpContext = new HashMap<>();
    /**
     * Daemon threads named AsyncHttpClient, where loopj's default pool is a plain
     * newCachedThreadPool.
     */
    public final ExecutorService threadPool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AsyncHttpClient");
        thread.setDaemon(true);
        return thread;
    });
    public boolean isUrlEncodingEnabled = true;
}
