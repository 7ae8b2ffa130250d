// Stand-in for the Play services GoogleApiManager per-API connection (R8-renamed).
package api;

import com.google.android.gms.common.ConnectionResult;

public class ApiConnection {
    // ~ onConnectionFailed(result, exception)
    public void l(ConnectionResult result, Exception exception) {
    }
}
