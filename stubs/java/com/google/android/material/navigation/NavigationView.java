// Stand-in for Material NavigationView; only its OnNavigationItemSelectedListener is used.
package com.google.android.material.navigation;

import android.view.MenuItem;

public class NavigationView {
    private NavigationView() {
    }

    // Stand-in for Material NavigationView.OnNavigationItemSelectedListener.
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
