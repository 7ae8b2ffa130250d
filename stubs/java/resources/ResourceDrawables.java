// Stand-in for AppCompat AppCompatResources.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceDrawables {
    private ResourceDrawables() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Plain Context.getDrawable here, whereas AppCompat adds its own compat drawable loading.
        return context.getDrawable(resId);
    }
}
