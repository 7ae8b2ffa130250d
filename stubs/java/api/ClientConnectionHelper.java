// Stand-in for the Play services GoogleApiManager client connection helper.
package api;

import accounts.AccountAccessor;
import client.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConnectionHelper {
    // Holder of the manager's registered connections (read as manager.connections).
    public static class Manager {
        public final Map<Object, ApiConnection> connections = new ConcurrentHashMap<>();
    }

    public Manager manager = new Manager();
    public Object apiKey;
    public boolean connected;
    public ApiClient client;
    public AccountAccessor accessor;
    public Set scopes;

    public void onSignInFailed(ConnectionResult result) {
    }
}
