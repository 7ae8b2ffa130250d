// Stand-in for the Play services Api.Client (R8-renamed members as the app calls them).
package client;

import accounts.AccountAccessor;
import java.util.Collections;
import java.util.Set;

public class ApiClient {
    // ~ requiresSignIn()
    public boolean l() {
        return false;
    }

    // ~ getRemoteService(accessor, scopes)
    public void i(AccountAccessor accessor, Set scopes) {
    }

    // ~ scopes for a connectionless, non-sign-in call
    public Set d() {
        return Collections.emptySet();
    }

    // ~ disconnect(reason)
    public void e(String reason) {
    }

    // ~ disconnect()
    public void k() {
    }
}
