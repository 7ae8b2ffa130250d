// Stand-in for the Play services ConnectionResult.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

/**
 * Holds a connection status whose isSuccess tests for code 0, and toString prints the raw number
 * where Play services prints the code's name.
 */
public class ConnectionResult {
    // Any kind outside 0..28 makes ServiceParcelCreator build a ConnectionResult.
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new ServiceParcelCreator(29);

    public final int version;
    public final int errorCode;
    public final PendingIntent resolution;
    public final String message;

    public ConnectionResult(int errorCode) {
        this(1, errorCode, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this(1, errorCode, resolution, null);
    }

    public ConnectionResult(int version, int errorCode, PendingIntent resolution, String message) {
        this.version = version;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.message = message;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + errorCode + ", resolution=" + resolution + ", message=" + message + "}";
    }
}
