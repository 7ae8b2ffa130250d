// Stand-in for the Play services app-measurement delayed runnable (R8-renamed members as the app calls them).
package measurement;

public class DelayedTask {
    // scheduled time, 0 when none
    public long c;

    public void c() {
    }
}
