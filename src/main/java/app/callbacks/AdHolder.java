package app.callbacks;

/**
 * Holds the screen that continues once the app-open ad is done.
 */
public class AdHolder {
    public Host activity;

    /** The waiting screen: its log tag and how it goes on. */
    public abstract static class Host {
        public String tag;

        public abstract void proceed();
    }
}
