// Stand-in for the Google Mobile Ads remote ad loader builder (IAdLoaderBuilder, R8-renamed).
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.hl;

public interface e0_2 {
    void r0(u2_2 adListener) throws RemoteException;

    void L2(hl nativeListener) throws RemoteException;

    b0_2 b() throws RemoteException;
}
