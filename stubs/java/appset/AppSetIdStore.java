// Stand-in for the Play services local AppSet id store.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    private static final String PREFS = "app_set_id_storage";

    public Context context;

    // Records that the stored id was used now.
    public static void recordLastUsedTime(Context context) throws AppSetIdException {
        if (!getPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    public static SharedPreferences getPreferences(Context context) throws AppSetIdException {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, 0);
        if (prefs == null) {
            throw new AppSetIdException("Failed to get store.");
        }
        return prefs;
    }
}
