// Stand-in for the Play services app-measurement TCF preference listener (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import measurement.EventManager;

public class b5_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public b5_2(int kind, EventManager manager) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
