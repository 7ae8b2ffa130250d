// Stand-in for the Play services SafeParcelable zza (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.offline.buffering;

public class zza {
    public zza(String a, String b, String c) {
    }
}
