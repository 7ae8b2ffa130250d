// Stand-in for the Play services app-measurement binder wrapper.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.RemoteException;

public class BinderWrapper {
    public final IBinder binder;

    public BinderWrapper(IBinder binder) throws RemoteException {
        this.binder = binder;
    }
}
