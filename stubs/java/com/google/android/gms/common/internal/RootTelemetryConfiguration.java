// Stand-in for the Play services SafeParcelable RootTelemetryConfiguration (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class RootTelemetryConfiguration {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new ServiceParcelCreator(25);

    public RootTelemetryConfiguration(int a, boolean b, boolean c, int d, int e) {
    }
}
