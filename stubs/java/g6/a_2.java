// Stand-in for Material NavigationView.OnNavigationItemSelectedListener (R8-renamed).
package g6;

import android.view.MenuItem;

public interface a_2 {
    boolean d(MenuItem item);
}
