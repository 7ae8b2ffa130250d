// Stand-in for AndroidX Core ViewCompat (only its static view map is read).
package view;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewHelper() {
    }
}
