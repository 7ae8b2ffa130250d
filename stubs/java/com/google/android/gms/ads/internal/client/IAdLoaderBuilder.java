// Stand-in for the Google Mobile Ads remote ad loader builder (IAdLoaderBuilder).
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

public interface IAdLoaderBuilder {
    void setAdListener(AdListenerWrapper adListener) throws RemoteException;

    void addNativeAdListener(NativeAdLoadedListenerWrapper nativeListener) throws RemoteException;

    IAdLoader build() throws RemoteException;
}
