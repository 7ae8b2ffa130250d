// Stand-in for the Play services app-measurement delayed runnable (R8-renamed members as the app calls them).
package measurement;

public class DelayedTask {
    // 0 when none
    public long scheduledTime;

    public void c() {
    }
}
