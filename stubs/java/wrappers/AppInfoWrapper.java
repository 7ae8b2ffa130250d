// Stand-in for the Play services package-manager wrapper (f = is this an instant app).
package wrappers;

import android.content.Context;

public class AppInfoWrapper {
    private final Context context;

    private AppInfoWrapper(Context context) {
        this.context = context;
    }

    public static AppInfoWrapper a(Context context) {
        return new AppInfoWrapper(context);
    }

    // ~ isCallerInstantApp(): an instant app reports it through its PackageManager.
    public boolean f() {
        return context != null && context.getPackageManager().isInstantApp();
    }
}
