package app.common;

import android.util.Log;

/**
 * Called before a list item's interstitial is shown; ad services are not set up in this build.
 */
public final class AppSetup {

    private AppSetup() {
    }

    public static void init() {
        Log.d("AppSetup", "interstitial flow");
    }
}
