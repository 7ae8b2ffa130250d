// Stand-in for Material NavigationView.OnNavigationItemSelectedListener as the app names it.
package navigation;

import android.view.MenuItem;

public interface NavigationItemListener {
    boolean handleNavigationItem(MenuItem item);
}
