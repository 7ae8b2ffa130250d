// Stand-in for the Play services SafeParcelable zzc (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.appset;

public class zzc {
    public zzc(String id, int scope) {
    }
}
