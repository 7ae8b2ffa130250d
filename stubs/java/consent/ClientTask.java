// Stand-in for a UMP consent JS-bridge task (R8-renamed); runs nothing.
package consent;

public class ClientTask implements Runnable {
    public ClientTask(android.support.v4.media.b_2 client, int kind) {
    }

    @Override
    public void run() {
    }
}
