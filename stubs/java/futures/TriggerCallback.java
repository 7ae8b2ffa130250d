// Stand-in for the Play services app-measurement trigger registration callback (R8-renamed members as the app calls them).
package futures;

public class TriggerCallback {
    // EventManager
    public Object u;
    // zzmu trigger
    public Object t;

    // ~ onFailure
    public void d(Throwable failure) {
    }
}
