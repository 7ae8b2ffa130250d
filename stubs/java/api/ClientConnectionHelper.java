// Stand-in for the Play services GoogleApiManager client connection helper (R8-renamed).
package api;

import accounts.AccountAccessor;
import client.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClientConnectionHelper {
    // Holder of the manager's registered connections (read as f.C).
    public static class Manager {
        public final Map<Object, ApiConnection> C = new ConcurrentHashMap<>();
    }

    public Manager f = new Manager();
    public Object b;
    public boolean e;
    public ApiClient a;
    public AccountAccessor c;
    public Set d;

    // ~ onSignInFailed(result)
    public void b(ConnectionResult result) {
    }
}
