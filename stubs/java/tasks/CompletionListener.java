// Stand-in for a Play services Tasks listener record (R8-renamed members as the app calls them).
package tasks;

import executors.MainThreadExecutor;

public class CompletionListener implements TaskListener {
    // lock (or continuation, depending on the record)
    public Object v;
    public Object callback;

    public CompletionListener(MainThreadExecutor executor, TaskListener listener) {
        this.v = new Object();
        this.callback = listener;
    }

    // Nothing is delivered in the stand-in.
    public void onFailure(Exception e) {
    }

    public void onCanceled() {
    }
}
