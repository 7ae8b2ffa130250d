// Stand-in for the Play services GoogleApiClient ConnectionCallbacks.
package api;

import android.os.Bundle;

public interface ConnectionHandler {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
