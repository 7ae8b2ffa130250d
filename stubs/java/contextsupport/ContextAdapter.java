// Stand-in for the Apache HttpClient HttpClientContext.adapt (cz.msebera names).
package contextsupport;

import httpcontext.ClientContext;
import httpcontext.RequestContext;

public final class ContextAdapter {
    private ContextAdapter() {
    }

    public static ClientContext adapt(RequestContext context) {
        if (context instanceof ClientContext) {
            return (ClientContext) context;
        }
        return new ClientContext(context);
    }
}
