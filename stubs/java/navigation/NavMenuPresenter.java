// Stand-in for Material NavigationMenuPresenter (fields as the app reads them).
package navigation;

import menu.MenuItemImpl;

public class NavMenuPresenter {
    public ItemState itemState;
    public ItemMenu menu = new ItemMenu();

    public void updateMenuView() {
    }

    // The presenter's adapter state.
    public static class ItemState {
        public boolean pendingClick;
        public MenuItemImpl checkedItem;

        public void setCheckedItem(MenuItemImpl item) {
            checkedItem = item;
        }
    }

    // The presenter's menu builder.
    public static class ItemMenu {
        public boolean performItemAction(MenuItemImpl item, NavMenuPresenter presenter, int flags) {
            return false;
        }
    }
}
