// Stand-in for AppCompat ActionMenuPresenter (R8-renamed fields as the app reads them).
package androidx.appcompat.widget;

import l.b0_2;
import l.o_2;

public class n_2 {
    // Presenter callback.
    public b0_2 x;
    // Menu.
    public o_2 v;
    // Open sub-menu id.
    public int R;

    // isOverflowMenuShowing
    public boolean m() {
        return false;
    }
}
