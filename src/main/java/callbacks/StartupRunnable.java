package callbacks;

import android.content.Context;

import com.belvenor.jobsingermany.SplashActivity;

/**
 * The splash screen's startup work: requests the device config on the main thread.
 */
public final class StartupRunnable implements Runnable {
    public final SplashActivity activity;
    public final Context context;

    public StartupRunnable(SplashActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        activity.runOnUiThread(activity::fetchDeviceConfig);
    }
}
