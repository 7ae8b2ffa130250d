// Stand-in for AppCompat MenuBuilder.Callback (R8-renamed).
package l;

import android.view.MenuItem;

public interface m_2 {
    boolean h(o_2 menu, MenuItem item);

    void p(o_2 menu);
}
