// Stand-in for an unidentified R8-merged scheduler that resumes a dispatcher or a request.
package app.dispatch;

import app.requests.Request;

public class Scheduler {
    public void schedule(Dispatcher dispatcher) {
    }

    public void schedule(Request request) {
    }
}
