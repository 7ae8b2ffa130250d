// Stand-in for the Play services AppSet request-settings parcel (SafeParcel fields 1 and 2).
package com.google.android.gms.appset;

import android.os.Parcel;
import android.os.Parcelable;
import parcelwriter.ParcelWriter;

public class zza implements Parcelable {
    public final String a;
    public final String b;

    public zza(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field ids 1 and 2, as ServiceParcelCreator kind 14 reads them.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, a);
        ParcelWriter.writeString(dest, 2, b);
        ParcelWriter.endHeader(dest, start);
    }
}
