// Stand-in for AndroidX Core TypefaceCompat: the typeface cache and the base implementation.
package fontcompat;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.dispatch.ActionDispatcher;

public final class TypefaceLoader {
    // Kind 5 is the merged TypefaceCompatBaseImpl role (its target is the family map).
    public static final ActionDispatcher impl = new ActionDispatcher(5);
    public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

    private TypefaceLoader() {
    }

    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
