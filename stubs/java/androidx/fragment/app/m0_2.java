// Stand-in for AndroidX FragmentManager (R8-renamed): wraps the activity's android.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

public class m0_2 {
    public final Activity activity;
    public final FragmentManager manager;

    public m0_2(Activity activity) {
        this.activity = activity;
        this.manager = activity.getFragmentManager();
    }
}
