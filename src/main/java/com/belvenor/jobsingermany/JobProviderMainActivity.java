/*
 * Hosts the job-provider screens. onCreate titles the toolbar, hooks a drawer toggle to the
 * drawer, fills the drawer with the provider menu through MainActivity.buildDrawerMenu, wires the
 * add-job button and places a JobProviderFragment as the first content. Drawer taps go to
 * MultiRoleDelegate.onNavigationItemSelected. A back press passes through the drawer, then the
 * current fragment, then the activity.
 */
package com.belvenor.jobsingermany;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import app.callbacks.BackPressHandler;
import app.delegate.MultiRoleDelegate;
import app.dispatch.DrawerToggle;
import app.jobs.ui.JobProviderFragment;

import dispatch.DelegateOwner;

/**
 * Drawer host for job providers: toolbar, navigation drawer (MultiRoleDelegate.d), the
 * provider's job list and a button to add a job.
 */
public class JobProviderMainActivity extends DelegateOwner {

    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public FragmentManager fragmentManager;
    public DrawerToggle drawerToggle;
    public MultiRoleDelegate navigationListener;
    public LinearLayout navigationMenu;
    public Button addJobButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_provider_main);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.job_list));
        setToolbar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new DrawerToggle(this, drawerLayout, toolbar) {
        };
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // d(MenuItem) does not read the kind.
        navigationListener = new MultiRoleDelegate(0, this);
        navigationMenu = findViewById(R.id.nav_menu);
        // The rows are built only here, from the sign-in state at this point; sign-in, profile and
        // logout rows are filtered as buildDrawerMenu does for any menu.
        MainActivity.buildDrawerMenu(this, navigationMenu, R.menu.menu_provider_drawer, navigationListener::onNavigationItemSelected);

        addJobButton = findViewById(R.id.button_add_job);
        // Each tap starts a new AddJobActivity on top, and this screen stays underneath.
        addJobButton.setOnClickListener(v -> startActivity(new Intent(this, AddJobActivity.class)));

        fragmentManager = new FragmentManager(this);
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(new JobProviderFragment());
        transaction.commitInternal(false);
    }

    @Override
    public void onBackPressed() {
        // An open start-side drawer takes the press and closes; neither the fragment nor the
        // activity sees it.
        View drawer = drawerLayout.findDrawerWithGravity(Gravity.START);
        if (drawer != null && DrawerLayout.isDrawerOpen(drawer)) {
            drawerLayout.closeDrawer(drawer);
            return;
        }
        // A fragment that handles back returns true; false (or none) lets the activity finish.
        Fragment current = getFragmentManager().findFragmentById(R.id.fragment_container);
        if (!(current instanceof BackPressHandler) || !((BackPressHandler) current).onBackPressed()) {
            super.onBackPressed();
        }
    }
}
