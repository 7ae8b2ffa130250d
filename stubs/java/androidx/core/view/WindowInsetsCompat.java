// Stand-in for AndroidX Core WindowInsetsCompat, over the platform WindowInsets.
package androidx.core.view;

import android.view.WindowInsets;

public class WindowInsetsCompat {
    public final Impl mImpl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.mImpl = new Impl(insets);
    }

    public int getSystemWindowInsetTop() {
        return mImpl.insets == null ? 0 : mImpl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && java.util.Objects.equals(mImpl.insets, ((WindowInsetsCompat) o).mImpl.insets);
    }

    @Override
    public int hashCode() {
        return mImpl.insets == null ? 0 : mImpl.insets.hashCode();
    }

    /**
     * Impl here only holds the platform insets, where AndroidX picks an Impl subclass for each API
     * level.
     */
    public static class Impl {
        public final WindowInsets insets;

        public Impl(WindowInsets insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets == null || insets.isConsumed();
        }
    }
}
