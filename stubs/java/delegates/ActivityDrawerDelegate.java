// Stand-in for AppCompat ActionBarDrawerToggle's framework action-bar delegate.
package delegates;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import app.dispatch.ToggleDelegate;
import graphics.DrawerArrowDrawable;

public class ActivityDrawerDelegate implements ToggleDelegate {
    private final Activity activity;

    public ActivityDrawerDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // Uses the activity theme, where AppCompat reads the themed action bar context with
        // actionBarStyle.
        TypedArray a = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
        Drawable indicator = a.getDrawable(0);
        a.recycle();
        return indicator;
    }

    @Override
    public Context getActionBarThemedContext() {
        ActionBar bar = activity.getActionBar();
        return bar != null ? bar.getThemedContext() : activity;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar bar = activity.getActionBar();
        return bar != null && (bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    // Content description of the home button.
    @Override
    public void setActionBarUpIndicator(int res) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeActionContentDescription(res);
        }
    }

    // Home button icon and its content description.
    @Override
    public void setActionBarDescription(DrawerArrowDrawable drawable, int res) {
        ActionBar bar = activity.getActionBar();
        if (bar != null) {
            bar.setHomeAsUpIndicator(drawable);
            bar.setHomeActionContentDescription(res);
        }
    }
}
