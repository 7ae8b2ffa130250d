// Stand-in for a Google Mobile Ads internal future; it never completes, so listeners never run.
package web;

import java.util.concurrent.Executor;

public class AsyncDispatcher {
    public void addListener(Runnable listener, Executor executor) {
    }
}
