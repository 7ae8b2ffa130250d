// Stand-in for AndroidX Core ViewCompat (R8-renamed; only its static animator map is read).
package n0;

import java.util.WeakHashMap;

public final class v0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private v0_2() {
    }
}
