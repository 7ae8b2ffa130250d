// Stand-in for the Play services SafeParcelable zzk (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class zzk {
    public static final Parcelable.Creator<zzk> CREATOR = new ServiceParcelCreator(13);

    public zzk(boolean a, boolean b, String c, boolean d, float e, int f, boolean g, boolean h, boolean i) {
    }
}
