// Stand-in for AppCompat MenuBuilder.Callback (R8-renamed).
package l;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface m_2 {
    boolean h(MenuBuilder menu, MenuItem item);

    void p(MenuBuilder menu);
}
