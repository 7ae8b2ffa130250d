// Stand-in for the Play services API Feature parcel (holds no fields; written and read as an empty SafeParcel object).
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;
import parcelreader.ParcelReader;
import parcelwriter.ParcelWriter;

public class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
            parcel.setDataPosition(ParcelReader.readHeader(parcel));
            return new Feature();
        }

        @Override
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    // An empty SafeParcel object: this stand-in holds no fields.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.endHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
