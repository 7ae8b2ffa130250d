// Stand-in for the Apache HttpClient AuthState (cz.msebera names, R8 enum-unboxed state).
package auth;

import java.util.Queue;

public class AuthProgress {
    // AuthProtocolState as ordinal + 1: 1 UNCHALLENGED, 2 CHALLENGED, 3 HANDSHAKE, 4 FAILURE, 5 SUCCESS.
    public int state = 1;
    public ChallengeScheme scheme;
    public Queue options;
    public Object credentials;

    public void reset() {
        state = 1;
        options = null;
        scheme = null;
        credentials = null;
    }

    public void setState(int state) {
        this.state = state != 0 ? state : 1;
    }
}
