// Stand-in for the Play services app-measurement binder wrapper (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.RemoteException;

public class r4_2 {
    public final IBinder binder;

    public r4_2(IBinder binder) throws RemoteException {
        this.binder = binder;
    }
}
