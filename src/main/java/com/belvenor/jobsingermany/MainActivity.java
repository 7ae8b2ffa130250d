/*
 * Hosts the job-seeker screens. onCreate builds the toolbar and drawer toggle, fills the drawer
 * from the main menu with buildDrawerMenu, routes drawer taps to
 * ActionDispatcher.handleNavigationItem, gives the website line its click listener and places
 * LatestFragment as the first content. buildDrawerMenu is static and shared with
 * JobProviderMainActivity, which passes its own menu and listener. A back press is handled in
 * layers: the open drawer first, then the current fragment, then the activity.
 */
package com.belvenor.jobsingermany;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.callbacks.BackPressHandler;
import app.dispatch.ActionClickListener;
import app.dispatch.ActionDispatcher;
import app.dispatch.DrawerToggle;
import app.jobs.ui.LatestFragment;

import dispatch.DelegateOwner;

/**
 * Drawer host for job seekers: toolbar, navigation drawer (ActionDispatcher.handleNavigationItem)
 * and the fragment container, starting with the latest jobs and companies.
 */
public class MainActivity extends DelegateOwner {

    public DrawerLayout drawerHelper;
    public Toolbar toolbar;
    public FragmentManager fragmentManager;
    public DrawerToggle drawerToggle;
    public ActionDispatcher navigationListener;
    public LinearLayout navigationMenu;
    public TextView websiteView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.menu_latest));
        setToolbar(toolbar);

        drawerHelper = findViewById(R.id.drawer_layout);
        drawerToggle = new DrawerToggle(this, drawerHelper, toolbar) {
        };
        drawerHelper.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // handleNavigationItem does not read the kind.
        navigationListener = new ActionDispatcher(0, this);
        navigationMenu = findViewById(R.id.nav_menu);
        // The rows are built only here, from the sign-in state at this point.
        buildDrawerMenu(this, navigationMenu, R.menu.menu_main_drawer, navigationListener::handleNavigationItem);

        websiteView = findViewById(R.id.text_website);
        websiteView.setOnClickListener(new ActionClickListener(8, this));

        fragmentManager = new FragmentManager(this);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(new LatestFragment());
        transaction.commitInternal(false);
    }

    /**
     * One row per menu item, in the drawer's list; a row has its item's id and hands the item to
     * the listener. Sign-in shows only to guests, profile and logout only to a signed-in user.
     */
    public static void buildDrawerMenu(Activity activity, LinearLayout container, int menuRes, MenuItem.OnMenuItemClickListener listener) {
        // The PopupMenu only supplies an empty Menu to inflate into; it is never shown, and its
        // anchor is the container.
        Menu menu = new PopupMenu(activity, container).getMenu();
        activity.getMenuInflater().inflate(menuRes, menu);
        MyApplication application = MyApplication.getInstance();
        // A missing session object counts as a guest, as does an empty user id, which getUserId
        // returns when none is stored.
        boolean signedIn = application != null && !application.getUserId().isEmpty();
        float density = activity.getResources().getDisplayMetrics().density;
        // 16 dp turned to pixels and truncated, e.g. density 2.0 gives 32 px and density 1.5 gives
        // 24 px.
        int padding = (int) (16 * density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            int id = item.getItemId();
            // Every item other than sign-in, profile and logout is shown to everyone.
            boolean forGuests = id == R.id.menu_go_signin;
            boolean forUsers = id == R.id.menu_go_profile || id == R.id.menu_go_logout;
            if ((forGuests && signedIn) || (forUsers && !signedIn)) {
                continue;
            }
            TextView row = new TextView(activity);
            // The row takes the menu item's id, so it can be found by the same id the listener
            // receives.
            row.setId(id);
            row.setText(item.getTitle());
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            // The captured item is the inflated MenuItem, so the listener sees its id and title;
            // the listener's boolean result is ignored.
            row.setOnClickListener(v -> listener.onMenuItemClick(item));
            container.addView(row);
        }
    }

    @Override
    public void onBackPressed() {
        // An open start-side drawer takes the press and closes; the fragment and the activity see
        // nothing.
        View drawer = drawerHelper.findDrawerWithGravity(Gravity.START);
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerHelper.closeDrawer(drawer);
            return;
        }
        // A fragment that handles back returns true; false (or none) lets the activity finish.
        Fragment current = getFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(current instanceof BackPressHandler) || !((BackPressHandler) current).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
