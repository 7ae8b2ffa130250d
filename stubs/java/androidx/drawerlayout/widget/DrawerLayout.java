// Stand-in for AndroidX DrawerLayout: a FrameLayout whose
// children with a left/right (start/end) layout_gravity are drawers, hidden while closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import drawer.DrawerListener;

/**
 * Drawers open and close by switching visibility at once, with no slide. Listeners get only
 * onDrawerOpened and onDrawerClosed. AndroidX DrawerLayout extends ViewGroup, animates the slide
 * and also reports slide offsets and state changes.
 */
public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    private final List<DrawerListener> listeners = new ArrayList<>();
    private int lockLeft;
    private int lockRight;

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    /**
     * This only stores the mode for the absolute side. AndroidX also opens or closes the drawer
     * when locking it open or closed.
     */
    public void setDrawerLockMode(int lockMode, int gravity) {
        int side = side(gravity);
        if (side == Gravity.LEFT) {
            lockLeft = lockMode;
        } else if (side == Gravity.RIGHT) {
            lockRight = lockMode;
        }
    }

    public int getDrawerLockMode(int gravity) {
        int side = side(gravity);
        return side == Gravity.LEFT ? lockLeft : side == Gravity.RIGHT ? lockRight : LOCK_MODE_UNLOCKED;
    }

    public int getDrawerLockMode(View drawerView) {
        requireDrawer(drawerView);
        return getDrawerLockMode(childSide(drawerView));
    }

    public View findDrawerWithGravity(int gravity) {
        int side = side(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side != 0 && childSide(child) == side) {
                return child;
            }
        }
        return null;
    }

    /**
     * Static here; in AndroidX these are instance methods, and there isDrawerVisible is true while
     * the drawer is even partly on screen.
     */
    public static boolean isDrawerOpen(View drawerView) {
        DrawerLayout parent = drawerView.getParent() instanceof DrawerLayout ? (DrawerLayout) drawerView.getParent() : null;
        if (parent == null || !parent.isDrawer(drawerView)) {
            throw new IllegalArgumentException("View " + drawerView + " is not a drawer");
        }
        return drawerView.getVisibility() == VISIBLE;
    }

    public static boolean isDrawerVisible(View drawerView) {
        return isDrawerOpen(drawerView);
    }

    public static String gravityToString(int gravity) {
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }

    public void openDrawer(View drawerView) {
        requireDrawer(drawerView);
        if (drawerView.getVisibility() != VISIBLE) {
            drawerView.setVisibility(VISIBLE);
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawerView);
            }
        }
    }

    public void closeDrawer(View drawerView) {
        requireDrawer(drawerView);
        if (drawerView.getVisibility() == VISIBLE) {
            drawerView.setVisibility(INVISIBLE);
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawerView);
            }
        }
    }

    // closeDrawers(peekingOnly); nothing peeks here, so only false closes anything.
    public void closeDrawers(boolean peekingOnly) {
        if (peekingOnly) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                closeDrawer(child);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (isDrawer(child)) {
            child.setVisibility(INVISIBLE);
        }
    }

    boolean isDrawer(View child) {
        return childSide(child) != 0;
    }

    private void requireDrawer(View view) {
        if (view.getParent() != this || !isDrawer(view)) {
            throw new IllegalArgumentException("View " + view + " is not a sliding drawer");
        }
    }

    private int childSide(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (!(lp instanceof FrameLayout.LayoutParams) || ((FrameLayout.LayoutParams) lp).gravity == -1) {
            return 0;
        }
        return side(((FrameLayout.LayoutParams) lp).gravity);
    }

    private int side(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return absolute == Gravity.LEFT || absolute == Gravity.RIGHT ? absolute : 0;
    }
}
