// Stand-in for AppCompat MenuItemHoverListener.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

/**
 * AppCompat's listener takes MenuBuilder and MenuItem instead.
 */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuItemModel item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
