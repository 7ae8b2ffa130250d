// Stand-in for AndroidX DrawerLayout.DrawerListener as the app names it.
package drawer;

import android.view.View;

public interface DrawerListener {
    default void onDrawerOpened(View drawerView) {
    }

    default void onDrawerClosed(View drawerView) {
    }
}
