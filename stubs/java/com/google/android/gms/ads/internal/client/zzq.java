// Stand-in for the Play services SafeParcelable zzq (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class zzq {
    public static final Parcelable.Creator<zzq> CREATOR = new ServiceParcelCreator(4);

    public zzq(String a, int b, int c, boolean d, int e, int f, zzq[] g, boolean h, boolean i, boolean j, boolean k, boolean l, boolean m, boolean n, boolean o) {
    }
}
