// Stand-in for the Play services app-measurement background task (R8-renamed members as the app calls them).
package measurement;

public class BackgroundTask implements Runnable {
    public BackgroundTask(EventManager manager, int kind) {
    }

    @Override
    public void run() {
    }
}
