// Stand-in for the Play services resolve-account response parcel (fields as the app reads them).
package com.google.android.gms.common.internal;

import android.os.IBinder;
import com.google.android.gms.common.ConnectionResult;

public class zav {
    public final int t;
    public final IBinder u;
    public final ConnectionResult v;
    public final boolean w;
    public final boolean x;

    public zav(int version, IBinder accountAccessor, ConnectionResult result, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.t = version;
        this.u = accountAccessor;
        this.v = result;
        this.w = saveDefaultAccount;
        this.x = fromCrossClientAuth;
    }
}
