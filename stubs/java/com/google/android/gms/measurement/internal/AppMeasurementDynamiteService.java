// Stand-in for the Play services app-measurement dynamite service (R8-renamed members as the app calls them).
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime t;
}
