// Stand-in for the Play services GoogleApiManager per-API connection.
package api;

import com.google.android.gms.common.ConnectionResult;

public class ApiConnection {
    public void onConnectionFailed(ConnectionResult result, Exception exception) {
    }
}
