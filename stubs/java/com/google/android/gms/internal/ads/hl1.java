// Stand-in for a persisted long preference used by the ads/measurement code (R8-renamed); kept in memory.
package com.google.android.gms.internal.ads;

public class hl1 {
    private long value;

    public long a() {
        return value;
    }

    public void c(long value) {
        this.value = value;
    }
}
