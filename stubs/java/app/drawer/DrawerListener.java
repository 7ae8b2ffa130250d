// Stand-in for DrawerLayout's dismiss accessibility command (AccessibilityViewCommand) as the app names it.
package app.drawer;

import android.view.View;

public interface DrawerListener {
    boolean closeDrawer(View view);
}
