// Stand-in for AndroidX Lifecycle Lifecycle.Event (R8-renamed).
package androidx.lifecycle;

public enum k_2 {
    ON_START
}
