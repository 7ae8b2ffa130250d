// Stand-in for AppCompat MenuPresenter.Callback (R8-renamed).
package l;

import androidx.appcompat.view.menu.MenuBuilder;

public interface b0_2 {
    void b(MenuBuilder menu, boolean allMenusAreClosing);

    boolean m(MenuBuilder subMenu);
}
