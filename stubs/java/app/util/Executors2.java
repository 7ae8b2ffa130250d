// Stand-in for the Google Mobile Ads background executor holder.
package app.util;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class Executors2 {
    public static final Executor background = AsyncTask.THREAD_POOL_EXECUTOR;

    private Executors2() {
    }
}
