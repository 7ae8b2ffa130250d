package errors;

import java.io.IOException;

/**
 * Told when a request starts and when it fails with an IOException.
 */
public interface ErrorHandler {
    void onStart();

    void onError(IOException e);
}
