// Stand-in for the Play services app-measurement worker thread (R8-renamed members as the app calls them).
package measurement;

public class WorkerThread {
    public void checkOnWorkerThread() {
    }

    // Tasks for the measurement worker; the worker is not rebuilt here, so they are dropped.
    public void x(Runnable task) {
    }

    public void enqueue(Runnable task) {
    }
}
