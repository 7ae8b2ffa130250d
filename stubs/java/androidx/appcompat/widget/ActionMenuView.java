// Stand-in for AppCompat ActionMenuView (R8-renamed fields as the app reads them).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menu.MenuCallback;

public class ActionMenuView extends LinearLayout {
    // Presenter.
    public n_2 M;
    // Menu builder callback.
    public MenuCallback O;
    // Menu item click listener.
    public r_2 T;

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
