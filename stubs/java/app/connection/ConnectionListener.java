// Stand-in for the Play services RemoteCall (accept(client, TaskCompletionSource)).
package app.connection;

public interface ConnectionListener {
    void requestAppSetId(ApiClient client, Object taskSource);
}
