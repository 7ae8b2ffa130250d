// Stand-in for AppCompat ActionMenuPresenter (fields as the app reads them).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    // Presenter callback.
    public MenuPresenter.Callback mCallback;
    // Menu.
    public MenuBuilder mMenu;
    // Open sub-menu id.
    public int mOpenSubMenuId;

    public boolean isOverflowMenuShowing() {
        return false;
    }
}
