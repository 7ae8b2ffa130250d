// Stand-in for a Google Mobile Ads internal result receiver (R8-renamed members).
package com.google.android.gms.internal.ads;

public class InternalResultReceiver {
    public void c(InternalResult result) {
    }
}
