// Stand-in for the Play services Api.Client (R8-renamed members as the app calls them).
package client;

import accounts.AccountAccessor;
import java.util.Collections;
import java.util.Set;

public class ApiClient {
    public boolean requiresSignIn() {
        return false;
    }

    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }

    // ~ scopes for a connectionless, non-sign-in call
    public Set d() {
        return Collections.emptySet();
    }

    public void disconnect(String reason) {
    }

    public void disconnect() {
    }
}
