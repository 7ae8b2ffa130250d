// Stand-in for the Play services app-measurement activity lifecycle tracker (R8-renamed members as the app calls them).
package measurement;

public class LifecycleTracker {
    // Activity-lifecycle session part (read as x.y()).
    public static class Session {
        public void y() {
        }
    }

    public final Session x = new Session();
}
