/*
 * Static access to the app's private SharedPreferences file, whose name comes from the application
 * instance's prefsName. Writes use apply, so they are queued rather than written before the method
 * returns.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvenor.jobsingermany.MyApplication;

/**
 * Reads and writes the app's preference file.
 */
public final class PrefsWriter {

    private PrefsWriter() {
    }

    private static SharedPreferences prefs() {
        MyApplication app = MyApplication.getInstance();
        return app.getSharedPreferences(app.prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Note the argument order: value first, then key, unlike saveBoolean and saveString.
     */
    public static void saveInt(int value, String key) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void saveBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    /** The stored text, or "" when the key was never written. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
