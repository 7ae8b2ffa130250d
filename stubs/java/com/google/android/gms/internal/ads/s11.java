// Stand-in for the Google Mobile Ads future callback (FutureCallback, R8-renamed).
package com.google.android.gms.internal.ads;

public interface s11 {
    void B(Throwable failure);

    void e(Object result);
}
