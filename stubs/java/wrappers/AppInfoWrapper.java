// Stand-in for the Play services package-manager wrapper.
package wrappers;

import android.content.Context;

public class AppInfoWrapper {
    private final Context context;

    private AppInfoWrapper(Context context) {
        this.context = context;
    }

    public static AppInfoWrapper packageManager(Context context) {
        return new AppInfoWrapper(context);
    }

    // An instant app reports it through its PackageManager.
    public boolean isCallerInstantApp() {
        return context != null && context.getPackageManager().isInstantApp();
    }
}
