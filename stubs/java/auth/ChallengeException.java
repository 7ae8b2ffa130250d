// Stand-in for the Apache HttpClient MalformedChallengeException (cz.msebera names).
package auth;

public class ChallengeException extends Exception {
    public ChallengeException(String message) {
        super(message);
    }
}
