// Stand-in for AndroidX Core ObjectsCompat (R8-renamed).
package m0;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
