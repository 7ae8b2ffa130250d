// Stand-in for the Play services app-measurement bundle receiver interface (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface BundleReceiver {
    void a0(Bundle result) throws RemoteException;
}
