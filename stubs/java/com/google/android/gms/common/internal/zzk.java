// Stand-in for the Play services SafeParcelable zzk (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.internal;

import android.os.Bundle;
import com.google.android.gms.common.Feature;

public class zzk {
    public zzk(Bundle a, Feature[] b, int c, ConnectionTelemetryConfiguration d) {
    }
}
