// Stand-in for the Play services SafeParcelable zzc (no fields the app reads; its creator steps over the object).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import parcelreader.ParcelReader;

public class zzc {
    public static final Parcelable.Creator<zzc> CREATOR = new Parcelable.Creator<zzc>() {
        @Override
        public zzc createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new zzc();
        }

        @Override
        public zzc[] newArray(int size) {
            return new zzc[size];
        }
    };
}
