// Stand-in for the Play services app-measurement trigger URI parcel (R8-renamed members as the app calls them).
package com.google.android.gms.measurement.internal;

public class zzmu {
    public String t;
    public long u;
    public int v;
}
