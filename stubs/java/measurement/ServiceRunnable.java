// Stand-in for the Play services app-measurement service call runnable (R8-renamed members as the app calls them).
package measurement;

public class ServiceRunnable implements Runnable {
    public ServiceRunnable(ServiceClient client, int kind) {
    }

    @Override
    public void run() {
    }
}
