// Stand-in for the Play services SafeParcelable zzff (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

public class zzff {
    public zzff(int a, int b) {
    }
}
