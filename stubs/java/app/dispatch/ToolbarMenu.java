// Stand-in for AppCompat ToolbarActionBar (fields as the app reads them).
package app.dispatch;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenu {
    public Window.Callback windowCallback;
    // Decor toolbar wrapper.
    public DecorToolbar mDecorToolbar;

    public static final class DecorToolbar {
        public Toolbar mToolbar;
    }
}
