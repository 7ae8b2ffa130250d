// Stand-in for the Play services SafeParcelable zzbb (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.util;

public class zzbb {
    public zzbb(String a, int b) {
    }
}
