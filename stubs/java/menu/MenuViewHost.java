// Stand-in for AppCompat panel menu holder; the app only passes it around.
package menu;

public class MenuViewHost {
}
