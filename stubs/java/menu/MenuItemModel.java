// Stand-in for AppCompat MenuItemImpl (second name); the app only passes it around.
package menu;

public class MenuItemModel {
}
