// Stand-in for the Apache HttpCore HttpHost (cz.msebera names).
package httpcore;

import java.util.Locale;
import java.util.Objects;

public class TargetHost {
    public final String hostName;
    public final int port;
    public final String schemeName;

    public TargetHost(String hostName, int port, String schemeName) {
        this.hostName = hostName.toLowerCase(Locale.ENGLISH);
        this.port = port;
        this.schemeName = schemeName == null ? "http" : schemeName.toLowerCase(Locale.ENGLISH);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TargetHost)) {
            return false;
        }
        TargetHost other = (TargetHost) o;
        return hostName.equals(other.hostName) && port == other.port && schemeName.equals(other.schemeName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(hostName, port, schemeName);
    }

    @Override
    public String toString() {
        // Port 0 is left out of the string here, while HttpHost omits only -1.
        return schemeName + "://" + hostName + (port > 0 ? ":" + port : "");
    }
}
