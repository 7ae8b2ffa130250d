// Stand-in for AppCompat Toolbar.OnMenuItemClickListener (R8-renamed).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface y3_2 {
    boolean c(MenuItem item);
}
