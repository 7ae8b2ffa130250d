// Stand-in for a Google Mobile Ads settable result holder.
package com.google.android.gms.internal.ads;

public class SettableResult {
    private Object value;

    public void set(Object value) {
        this.value = value;
    }
}
