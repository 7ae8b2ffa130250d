// Stand-in for AppCompat ActionMenuView (fields as the app reads them).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuCallback;
import android.view.MenuItem;

public class ActionMenuView extends LinearLayout {
    // Presenter.
    public ActionMenuPresenter mPresenter;
    // Menu builder callback.
    public MenuCallback mMenuBuilderCallback;
    // Menu item click listener.
    public OnMenuItemClickListener mOnMenuItemClickListener;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Stand-in for AppCompat ActionMenuView.OnMenuItemClickListener.
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }
}
