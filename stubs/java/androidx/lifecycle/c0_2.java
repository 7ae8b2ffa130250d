// Stand-in for AndroidX Lifecycle ProcessLifecycleOwner (R8-renamed): start counter, stop flag and event registry.
package androidx.lifecycle;

public class c0_2 {
    public int t;
    public boolean w = true;
    public final Registry y = new Registry();

    public static class Registry {
        public k_2 lastEvent;

        public void t(k_2 event) {
            lastEvent = event;
        }
    }
}
