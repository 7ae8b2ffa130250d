// Stand-in for a Google Mobile Ads flag: reads as its default value.
package com.google.android.gms.internal.ads;

public class Flag {
    private final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }
}
