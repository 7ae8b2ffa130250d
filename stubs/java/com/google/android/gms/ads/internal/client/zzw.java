// Stand-in for the Play services SafeParcelable zzw (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

public class zzw {
    public zzw(int a) {
    }
}
