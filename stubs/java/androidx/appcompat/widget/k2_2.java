// Stand-in for AppCompat MenuItemHoverListener (R8-renamed).
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface k2_2 {
    void k(MenuModel menu, MenuItemModel item);

    void n(MenuModel menu, MenuItem item);
}
