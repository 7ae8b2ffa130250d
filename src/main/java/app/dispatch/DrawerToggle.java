/*
 * Keeps a drawer arrow drawable and the navigation content description in step with the start
 * drawer of a DrawerLayout. The constructor chooses a ToggleDelegate: a toolbar-backed one when a
 * Toolbar is given, an adapter over the activity's AppCompatDelegateImpl when the activity is a
 * DelegateProvider, or an activity-backed one otherwise. In the toolbar case it also routes
 * navigation clicks to ActionClickListener id 0, which opens or closes the drawer. syncState reads
 * the drawer state, moves the arrow with setPosition, and pushes the matching description through
 * the delegate.
 */
package app.dispatch;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belvenor.jobsingermany.R;
import delegates.ActivityDrawerDelegate;
import delegates.ToolbarDrawerDelegate;
import drawer.DrawerListener;
import graphics.DrawerArrowDrawable;

public abstract class DrawerToggle implements DrawerListener {
    public final int closeDrawerContentRes;
    public final int openDrawerContentRes;
    public final DrawerArrowDrawable arrowDrawable;
    public final boolean hasArrowIcon;
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final boolean isDrawerIndicatorEnabled;
    public boolean warnedNoIndicator;

    public DrawerToggle(Activity activity, DrawerLayout layout, Toolbar toolbar) {
        this.hasArrowIcon = true;
        this.isDrawerIndicatorEnabled = true;
        this.warnedNoIndicator = false;

        if (toolbar != null) {
            this.delegate = new ToolbarDrawerDelegate(toolbar);

            // Only the toolbar path wires a click listener; the other two paths leave navigation
            // clicks to the delegate's owner.
            toolbar.setNavigationOnClickListener(new ActionClickListener(0, this));

        } else if (activity instanceof DelegateProvider) {
            // The instanceof test is against DelegateProvider, but the activity is cast to
            // dispatch.DelegateOwner, so it must implement that type as well.
            AppCompatDelegateImpl delegateImpl = ((dispatch.DelegateOwner) activity).getDelegate();
            this.delegate = new ToggleDelegateAdapter(delegateImpl);

        } else {
            this.delegate = new ActivityDrawerDelegate(activity);
        }

        this.drawerLayout = layout;
        this.openDrawerContentRes = R.string.drawer_open;
        this.closeDrawerContentRes = R.string.drawer_close;
        // The drawable needs the delegate's themed context, so the delegate must be assigned
        // before this line.
        this.arrowDrawable = new DrawerArrowDrawable(this.delegate.getActionBarThemedContext());
        this.delegate.getThemeUpIndicator();
    }

    /**
     * Exactly 1 sets mVerticalMirror to true and exactly 0 sets it to false. Values in between
     * leave mVerticalMirror alone and update only mProgress. A field is written, and the drawable invalidated, only when its value
     * changes.
     */
    public final void setPosition(float position) {
        // The comparisons are exact, so a value such as 0.9999f counts as in between and leaves
        // mVerticalMirror unchanged.
        if (position == 1f) {
            if (!this.arrowDrawable.mVerticalMirror) {
                this.arrowDrawable.mVerticalMirror = true;
                this.arrowDrawable.invalidateSelf();
            }
        } else if (position == 0f) {
            if (this.arrowDrawable.mVerticalMirror) {
                this.arrowDrawable.mVerticalMirror = false;
                this.arrowDrawable.invalidateSelf();
            }
        }
        if (this.arrowDrawable.mProgress != position) {
            this.arrowDrawable.mProgress = position;
            this.arrowDrawable.invalidateSelf();
        }
    }

    public final void syncState() {
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
        // Unlike the click path, this uses isDrawerOpen, so a partly opened drawer syncs to
        // position 0.
        boolean isDrawerVisible = drawerView != null && DrawerLayout.isDrawerOpen(drawerView);

        if (isDrawerVisible) {
            this.setPosition(1f);
        } else {
            this.setPosition(0f);
        }
        if (this.isDrawerIndicatorEnabled) {
            DrawerLayout currentLayout = this.drawerLayout;
            View startDrawer = currentLayout.findDrawerWithGravity(Gravity.START);
            boolean isOpen = startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer);
            // closeDrawerContentRes is chosen when the drawer is open, and openDrawerContentRes
            // otherwise.
            int contentDescriptionRes = isOpen ? this.closeDrawerContentRes : this.openDrawerContentRes;

            // The warning is logged at most once per toggle, because this class never resets
            // warnedNoIndicator.
            if (!this.warnedNoIndicator && !this.delegate.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                this.warnedNoIndicator = true;
            }
            this.delegate.setActionBarDescription(this.arrowDrawable, contentDescriptionRes);
        }
    }

}
