// Stand-in for the app's HTTP request lifecycle listener (progress on start, dismiss after, IO errors).
package network;

import java.io.IOException;

public interface RequestListener {
    void onStart();

    void dismissProgress();

    void logError(IOException e);
}
