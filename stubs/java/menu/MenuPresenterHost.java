// Stand-in for AppCompat ListMenuPresenter; the app only passes it around.
package menu;

public class MenuPresenterHost {
}
