// Stand-in for a Google Mobile Ads flag (R8-renamed): reads as its default value.
package com.google.android.gms.internal.ads;

public class lh {
    private final Object defaultValue;

    public lh(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object m() {
        return defaultValue;
    }
}
