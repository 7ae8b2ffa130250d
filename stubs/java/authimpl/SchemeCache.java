// Stand-in for the Apache HttpClient BasicAuthCache (cz.msebera names).
package authimpl;

import httpcore.TargetHost;

import java.util.HashMap;
import java.util.Map;

public class SchemeCache {
    public final Map<Object, Object> schemes = new HashMap<>();

    // A host without a port is keyed with its scheme's default port.
    public Object keyFor(TargetHost host) {
        if (host.port > 0) {
            return host;
        }
        int port = "https".equalsIgnoreCase(host.schemeName) ? 443 : 80;
        return new TargetHost(host.hostName, port, host.schemeName);
    }
}
