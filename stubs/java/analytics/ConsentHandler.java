// Stand-in for the Firebase data-collection handler.
package analytics;

public class ConsentHandler {
    public Object service = new AnalyticsService();

    public void refreshCollection() {
    }
}
