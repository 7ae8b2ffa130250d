// Stand-in for the Apache HttpClient AuthScheme (cz.msebera names).
package auth;

import httpcore.HeaderEntry;

public interface ChallengeScheme {
    String getSchemeName();

    void processChallenge(HeaderEntry challenge) throws ChallengeException;

    boolean isComplete();
}
