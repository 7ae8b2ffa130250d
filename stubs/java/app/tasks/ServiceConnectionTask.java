// Stand-in for the Play services cloud-messaging follow-up task (R8-renamed).
package app.tasks;

public class ServiceConnectionTask implements Runnable {
    public ServiceConnectionTask(MessengerIpcClient client, int kind) {
    }

    // No queued messages are sent in the stand-in.
    @Override
    public void run() {
    }
}
