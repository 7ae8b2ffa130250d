// Stand-in for the Play services SafeParcelable zze (no fields the app reads; its creator steps over the object).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;
import parcelreader.ParcelReader;

public class zze {
    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new zze();
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
