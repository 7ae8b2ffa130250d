// Stand-in for the Play services sign-in response parcel (fields as the app reads them).
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public class zak {
    public ConnectionResult connectionResult;
    public zav resolveAccountResponse;
}
