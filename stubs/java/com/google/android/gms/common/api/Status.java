// Stand-in for the Play services SafeParcelable Status (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import com.google.android.gms.common.ConnectionResult;

public class Status {
    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, ConnectionResult connectionResult) {
    }
}
