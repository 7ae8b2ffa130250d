// Stand-in for the Play services Tasks direct executor (R8-renamed).
package executors;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    // Runs the task on the calling thread.
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
