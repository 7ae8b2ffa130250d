// Stand-in for the ads/common platform-version helper and its evaluateJavascript probe cache.
package web;

import android.os.Build;

public final class ResourceDrawables {
    public static Boolean evaluateJavascriptSupported;

    private ResourceDrawables() {
    }

    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
