// Stand-in for AppCompat MenuBuilder (second name); the app only passes it around.
package menu;

public class MenuModel {
}
