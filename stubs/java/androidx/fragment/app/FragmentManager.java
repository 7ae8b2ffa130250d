// Stand-in for AndroidX FragmentManager: wraps the activity's android.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentManager {
    public final Activity activity;
    public final android.app.FragmentManager manager;

    public FragmentManager(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
    }
}
