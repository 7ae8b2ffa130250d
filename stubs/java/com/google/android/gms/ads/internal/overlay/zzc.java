// Stand-in for the Play services SafeParcelable zzc (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class zzc {
    public static final Parcelable.Creator<zzc> CREATOR = new ServiceParcelCreator(9);

    public zzc(String a, String b, String c, String d, String e, String f, String g, Intent h, IBinder i, boolean j) {
    }
}
