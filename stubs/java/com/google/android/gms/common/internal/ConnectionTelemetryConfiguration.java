// Stand-in for the Play services SafeParcelable ConnectionTelemetryConfiguration (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class ConnectionTelemetryConfiguration {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ServiceParcelCreator(27);

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration a, boolean b, boolean c, int[] d, int e, int[] f) {
    }
}
