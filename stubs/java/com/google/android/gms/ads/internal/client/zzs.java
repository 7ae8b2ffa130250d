// Stand-in for the Play services SafeParcelable zzs (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

public class zzs {
    public zzs(int a, int b, long c, String d) {
    }
}
