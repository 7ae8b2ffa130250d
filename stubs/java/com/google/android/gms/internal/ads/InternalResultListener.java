// Stand-in for a Google Mobile Ads internal result listener (R8-renamed members).
package com.google.android.gms.internal.ads;

public interface InternalResultListener {
    void a(InternalResult result);
}
