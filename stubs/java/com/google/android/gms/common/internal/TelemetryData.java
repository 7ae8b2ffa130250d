// Stand-in for the Play services SafeParcelable TelemetryData (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.internal;

import java.util.ArrayList;

public class TelemetryData {
    public TelemetryData(int a, ArrayList<MethodInvocation> b) {
    }
}
