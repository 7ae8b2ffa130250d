// Stand-in for the Play services BaseGmsClient.BaseConnectionCallbacks.
package api;

public interface ConnectionObserver {
    void notifyConnected();

    void onConnectionSuspended(int cause);
}
