// Stand-in for the native-ads NativeTemplateStyle.
package app.template;

import android.graphics.drawable.ColorDrawable;

public class StyleConfig {
    public ColorDrawable background;
}
