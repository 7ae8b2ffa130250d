// Stand-in for the Play services app-measurement TCF preference listener.
package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;
import measurement.EventManager;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public TcfPreferenceListener(int kind, EventManager manager) {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
