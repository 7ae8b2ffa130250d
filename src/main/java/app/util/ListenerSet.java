package app.util;

/**
 * Told when the app-open ad is done showing.
 */
public interface ListenerSet {
    void showAppOpenAd();
}
