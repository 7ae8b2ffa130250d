/*
 * Defines the action bar or toolbar operations DrawerToggle relies on: the themed context, the up
 * indicator, navigation icon visibility, and setting the indicator and its description.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.drawable.Drawable;

import graphics.DrawerArrowDrawable;

public interface ToggleDelegate {
    Drawable getThemeUpIndicator();
    Context getActionBarThemedContext();
    boolean isNavigationVisible();
    void setActionBarUpIndicator(int res);
    void setActionBarDescription(DrawerArrowDrawable drawable, int res);
}
