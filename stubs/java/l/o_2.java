// Stand-in for AppCompat MenuBuilder (R8-renamed); an android.view.Menu the app only passes around.
package l;

import android.view.Menu;

public abstract class o_2 implements Menu {
    // getRootMenu
    public o_2 k() {
        return this;
    }

    // close(closeAllMenus)
    public void c(boolean closeAllMenus) {
    }
}
