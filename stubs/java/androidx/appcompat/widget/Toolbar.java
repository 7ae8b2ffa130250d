// Stand-in for AppCompat Toolbar (fields as the app reads them), built on android.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    // Menu host helper; its providers list stays empty.
    public final MenuHost mMenuHostHelper = new MenuHost();
    // Menu item click listener.
    public y3_2 mOnMenuItemClickListener;
    // Expanded action-view presenter.
    public w3_2 mExpandedMenuPresenter;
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
}
