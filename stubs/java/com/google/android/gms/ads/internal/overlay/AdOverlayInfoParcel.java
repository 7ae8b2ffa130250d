// Stand-in for the Play services SafeParcelable AdOverlayInfoParcel (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzk;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(zzc a, IBinder b, IBinder c, IBinder d, IBinder e, String f, boolean g, String h, IBinder i, int j, int k, String l, VersionInfoParcel m, String n, zzk o, IBinder p, String q, String r, String s, IBinder t, IBinder u, IBinder v, boolean w) {
    }
}
