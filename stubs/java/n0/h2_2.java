// Stand-in for AndroidX Core WindowInsetsCompat (R8-renamed), over the platform WindowInsets.
package n0;

import android.view.WindowInsets;

public class h2_2 {
    public final Impl a;

    public h2_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public int e() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof h2_2 && java.util.Objects.equals(a.insets, ((h2_2) o).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets == null ? 0 : a.insets.hashCode();
    }

    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean m() {
            return insets == null || insets.isConsumed();
        }
    }
}
