// Stand-in for AndroidX Lifecycle ProcessLifecycleOwner: start counter, stop flag and event registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int startedCounter;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
