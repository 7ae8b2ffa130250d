// Stand-in for AppCompat MenuBuilder.Callback as the app names it.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClicked(MenuModel menu, MenuItem item);

    void notifyMenuItemChanged(MenuModel menu);
}
