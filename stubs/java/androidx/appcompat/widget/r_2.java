// Stand-in for AppCompat ActionMenuView.OnMenuItemClickListener (R8-renamed).
package androidx.appcompat.widget;

import android.view.MenuItem;

public interface r_2 {
    boolean c(MenuItem item);
}
