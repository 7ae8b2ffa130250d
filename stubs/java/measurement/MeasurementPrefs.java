// Stand-in for the Play services app-measurement preferences component (R8-renamed members as the app calls them).
package measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import com.google.android.gms.internal.ads.LongPreference;

public class MeasurementPrefs extends ScopedComponent {
    // In-memory preference value (read as G.a(), I.a(boolean), S.i()).
    public static class Pref {
        private Boolean flag;
        private Bundle bundle;

        public Boolean a() {
            return flag;
        }

        public void a(boolean value) {
            flag = value;
        }

        public Bundle i() {
            return bundle;
        }
    }

    public final Pref G = new Pref();
    public final Pref I = new Pref();
    public final Pref S = new Pref();
    public final StringPref A = new StringPref();
    public final StringPref P = new StringPref();
    public final StringPref Q = new StringPref();
    public final LongPreference firstOpenTime = new LongPreference();
    public final LongPreference K = new LongPreference();
    // loaded preferences file, null until loaded
    public SharedPreferences preferences;
    private final SparseArray<Long> triggers = new SparseArray<>();
    private Boolean deferredCollection;

    public MeasurementPrefs(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void w() {
    }

    // the measurement preferences file
    public SharedPreferences getPreferences() {
        return getContext().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    // the app's default preferences (TCF values)
    public SharedPreferences getDefaultPreferences() {
        return getContext().getSharedPreferences(getContext().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // may settings from this source be stored
    public boolean acceptsSource(int source) {
        return false;
    }

    public ConsentSettings getConsentSettings() {
        return new ConsentSettings(null, 100);
    }

    public DmaConsent getDmaConsent() {
        return new DmaConsent(100, null, null, null);
    }

    public Boolean D() {
        return deferredCollection;
    }

    public void t(Boolean value) {
        deferredCollection = value;
    }

    public void x(boolean value) {
        deferredCollection = value;
    }

    public boolean isSessionTimedOut(long now) {
        return true;
    }

    public SparseArray getRegisteredTriggers() {
        return triggers;
    }

    public void setRegisteredTriggers(SparseArray registered) {
    }
}
