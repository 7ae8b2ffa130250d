// Stand-in for the UMP ConsentForm implementation (R8-renamed fields as the app reads them).
package consent;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentForm {
    public static final class ActivityHolder {
        public Activity activity;
    }

    public final AtomicBoolean showing = new AtomicBoolean();
    public boolean privacyOptions;
    public FormView formView;
    public Application application;
    public final AtomicReference<Object> lifecycleCallbacks = new AtomicReference<>();
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;
}
