// Stand-in for the Google Mobile Ads executor holder.
package exec;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public final class ExecutorProvider {
    public static final Executor C = AsyncTask.THREAD_POOL_EXECUTOR;

    private ExecutorProvider() {
    }
}
