// Stand-in for the Crashlytics data-collection arbiter; collection stays off.
package analytics;

public class AnalyticsService {
    public Boolean defaultCollectionEnabled;
    public AnalyticsLog log = new AnalyticsLog();

    public boolean isCollectionEnabled() {
        return false;
    }

    public static void requireInitialized(AnalyticsLog log) {
        if (log == null) {
            throw new IllegalStateException("Logger not initialized");
        }
    }
}
