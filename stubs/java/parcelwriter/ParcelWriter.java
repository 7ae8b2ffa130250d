// Stand-in for the Play services SafeParcel writer (R8-renamed members as the app calls them).
package parcelwriter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    // Field header with the size in the high 16 bits (sizes below 0xFFFF only).
    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    // Writes the 0xFFFF marker and a size placeholder; returns the start of the payload.
    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void endField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static int beginHeader(Parcel parcel, int id) {
        return beginField(parcel, id);
    }

    public static void endHeader(Parcel parcel, int start) {
        endField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value ? 1 : 0);
    }

    // Null values are left out, so the reader keeps its default.
    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeString(value);
        endField(parcel, start);
    }

    public static void writeStrongBinder(Parcel parcel, int id, IBinder value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        endField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeBundle(value);
        endField(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        endField(parcel, start);
    }

    // Length, then per item a presence int and the item (what Parcel.createTypedArray reads).
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeInt(value.length);
        for (T item : value) {
            if (item == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                item.writeToParcel(parcel, flags);
            }
        }
        endField(parcel, start);
    }
}
