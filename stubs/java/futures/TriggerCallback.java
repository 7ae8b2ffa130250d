// Stand-in for the Play services app-measurement trigger registration callback.
package futures;

public class TriggerCallback {
    // EventManager
    public Object manager;
    // zzmu trigger
    public Object trigger;

    public void onFailure(Throwable failure) {
    }
}
