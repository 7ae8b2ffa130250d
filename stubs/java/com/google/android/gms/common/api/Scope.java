// Stand-in for the Play services OAuth Scope parcel (SafeParcel fields 1 and 2).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;
import parcelwriter.ParcelWriter;

public class Scope implements Parcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ServiceParcelCreator(19);

    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        this.version = version;
        this.uri = uri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Field ids 1 and 2, as ServiceParcelCreator kind 19 reads them.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeString(dest, 2, uri);
        ParcelWriter.endHeader(dest, start);
    }
}
