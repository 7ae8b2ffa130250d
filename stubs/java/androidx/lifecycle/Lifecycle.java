// Stand-in for AndroidX Lifecycle Lifecycle (only its Event enum).
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_START
    }
}
