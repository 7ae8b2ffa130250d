// Stand-in for AppCompat ActionMenuPresenter (fields as the app reads them).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import l.b0_2;

public class ActionMenuPresenter {
    // Presenter callback.
    public b0_2 mCallback;
    // Menu.
    public MenuBuilder mMenu;
    // Open sub-menu id.
    public int mOpenSubMenuId;

    public boolean isOverflowMenuShowing() {
        return false;
    }
}
