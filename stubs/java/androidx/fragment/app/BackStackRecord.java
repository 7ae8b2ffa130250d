// Stand-in for AndroidX BackStackRecord: replaces the fragment in the host's
// container, the view with id "fragment_container" in the activity's layout.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public static final String CONTAINER_ID_NAME = "fragment_container";

    private final FragmentManager fragmentManager;
    private Fragment fragment;

    public BackStackRecord(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public BackStackRecord replace(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    // commit; the transaction runs at once.
    public int commitInternal(boolean allowStateLoss) {
        android.app.Activity host = fragmentManager.activity;
        int containerId = host.getResources().getIdentifier(CONTAINER_ID_NAME, "id", host.getPackageName());
        if (containerId == 0 || host.findViewById(containerId) == null) {
            throw new IllegalStateException("The host layout has no view with id " + CONTAINER_ID_NAME);
        }
        FragmentTransaction transaction = fragmentManager.manager.beginTransaction().replace(containerId, fragment);
        int id = allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
        fragmentManager.manager.executePendingTransactions();
        return id;
    }
}
