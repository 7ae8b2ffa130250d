// Stand-in for the UMP consent form activity-lifecycle watcher (R8-renamed).
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ConsentForm form;
    private final Activity activity;

    public FormLifecycleCallbacks(ConsentForm form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    // Closes the form's dialog when its activity goes away.
    @Override
    public void onActivityDestroyed(Activity a) {
        if (a == activity && form.dialog != null) {
            form.dialog.dismiss();
            form.dialog = null;
        }
    }
}
