// Stand-in for the Google Mobile Ads future callback (FutureCallback).
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onFailure(Throwable failure);

    void onSuccess(Object result);
}
