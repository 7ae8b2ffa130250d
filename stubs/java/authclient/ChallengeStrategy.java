// Stand-in for the Apache HttpClient AuthenticationStrategy (cz.msebera names).
package authclient;

public interface ChallengeStrategy {
}
