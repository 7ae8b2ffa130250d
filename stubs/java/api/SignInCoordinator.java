// Stand-in for the Play services sign-in coordinator of GoogleApiManager (R8-renamed).
package api;

import callbacks.ClientBuilder;
import client.ApiClient;
import java.util.Set;

public class SignInCoordinator {
    public static ClientBuilder A;

    public ClientConnectionHelper connectionHelper;
    public ApiClient client;
    public Set scopes;
}
