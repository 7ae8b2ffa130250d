// Stand-in for the Play services SafeParcelable zzfk (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

public class zzfk {
    public zzfk(boolean a, boolean b, boolean c) {
    }
}
