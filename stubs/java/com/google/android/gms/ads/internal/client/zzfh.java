// Stand-in for the Play services SafeParcelable zzfh (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class zzfh {
    public static final Parcelable.Creator<zzfh> CREATOR = new ServiceParcelCreator(1);

    public zzfh(String text) {
    }
}
