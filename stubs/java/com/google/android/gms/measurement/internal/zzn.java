// Stand-in for the Play services app-measurement app metadata parcel (R8-renamed members as the app calls them).
package com.google.android.gms.measurement.internal;

public class zzn {
}
