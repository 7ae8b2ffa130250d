// Stand-in for AppCompat ActionBarDrawerToggle's toolbar delegate: drives the Toolbar's navigation icon.
package delegates;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import app.dispatch.ToggleDelegate;
import graphics.DrawerArrowDrawable;

public class ToolbarDrawerDelegate implements ToggleDelegate {
    private final Toolbar toolbar;

    public ToolbarDrawerDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Current icon, where AppCompat returns the one captured at construction.
        return toolbar.getNavigationIcon();
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }

    // Content description of the navigation button.
    @Override
    public void setActionBarUpIndicator(int res) {
        if (res == 0) {
            // Clears it, where AppCompat restores the original description.
            toolbar.setNavigationContentDescription(null);
        } else {
            toolbar.setNavigationContentDescription(res);
        }
    }

    // Navigation icon and its content description.
    @Override
    public void setActionBarDescription(DrawerArrowDrawable drawable, int res) {
        toolbar.setNavigationIcon(drawable);
        setActionBarUpIndicator(res);
    }
}
