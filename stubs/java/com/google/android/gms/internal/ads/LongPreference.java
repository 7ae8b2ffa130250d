// Stand-in for a persisted long preference used by the ads/measurement code; kept in memory.
package com.google.android.gms.internal.ads;

public class LongPreference {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
