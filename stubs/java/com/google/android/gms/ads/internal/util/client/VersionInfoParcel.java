// Stand-in for the Play services SafeParcelable VersionInfoParcel (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.util.client;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class VersionInfoParcel {
    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new ServiceParcelCreator(11);

    public VersionInfoParcel(String a, int b, int c, boolean d, boolean e) {
    }
}
