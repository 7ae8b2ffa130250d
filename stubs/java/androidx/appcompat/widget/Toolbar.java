// Stand-in for AppCompat Toolbar (fields as the app reads them), built on android.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;
import android.view.MenuItem;
import menu.MenuItemImpl;

public class Toolbar extends android.widget.Toolbar {
    // Menu host helper; its providers list stays empty.
    public final MenuHost mMenuHostHelper = new MenuHost();
    // Menu item click listener.
    public OnMenuItemClickListener mOnMenuItemClickListener;
    // Expanded action-view presenter.
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;
    // Menu view.
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> mMenuProviders = new CopyOnWriteArrayList<>();
    }

    // Stand-in for AppCompat Toolbar.OnMenuItemClickListener.
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    // Stand-in for AppCompat Toolbar's expanded action-view presenter.
    public static class ExpandedActionViewMenuPresenter {
        // Currently expanded item.
        public MenuItemImpl mCurrentExpandedItem;
    }
}
