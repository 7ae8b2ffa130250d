// Stand-in for the Play services app-measurement init params parcel (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdl {
    // origin
    public String x;
    public Bundle z;
}
