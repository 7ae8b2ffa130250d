// Stand-in for AppCompat MenuItemImpl as the app names it.
package menu;

public class MenuItemImpl {
    public boolean collapseActionView() {
        return false;
    }

    public boolean isCheckable() {
        return false;
    }
}
