// Stand-in for a Play services Tasks listener record (R8-renamed members as the app calls them).
package tasks;

import executors.MainThreadExecutor;

public class CompletionListener implements TaskListener {
    // lock (or continuation, depending on the record) and callback
    public Object v;
    public Object w;

    public CompletionListener(MainThreadExecutor executor, TaskListener listener) {
        this.v = new Object();
        this.w = listener;
    }

    // ~ onFailure: nothing is delivered in the stand-in.
    public void v(Exception e) {
    }

    // ~ onCanceled
    public void m() {
    }
}
