// Stand-in for AppCompat CascadingMenuPopup.CascadingMenuInfo as the app names it.
package menu;

public class PopupEntry {
    public MenuModel menu;
}
