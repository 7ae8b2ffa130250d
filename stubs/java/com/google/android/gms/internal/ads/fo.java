// Stand-in for the Google Mobile Ads remote mediation adapter listener (R8-renamed).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface fo {
    void p() throws RemoteException;

    void d1() throws RemoteException;
}
