// Stand-in for the Play services app-measurement conditional user property parcel (R8-renamed members as the app calls them).
package com.google.android.gms.measurement.internal;

public class zzac {
    // User property of the conditional property (read as v.a()).
    public static class Property {
        public Object value;

        public Object a() {
            return value;
        }
    }

    public String t;
    public Property v = new Property();
}
