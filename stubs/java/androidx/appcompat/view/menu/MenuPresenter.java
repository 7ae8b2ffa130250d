// Stand-in for AppCompat MenuPresenter; only its Callback is used.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    // Stand-in for AppCompat MenuPresenter.Callback.
    public interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
