// Stand-in for CascadingMenuPopup's delayed sub-menu opener; no cascading menus are shown here.
package menu;

import app.dispatch.ActionDispatcher;

public class DelayedOpen implements Runnable {
    public DelayedOpen(ActionDispatcher owner, PopupEntry next, MenuItemModel item, MenuModel menu, int flags) {
    }

    @Override
    public void run() {
    }
}
