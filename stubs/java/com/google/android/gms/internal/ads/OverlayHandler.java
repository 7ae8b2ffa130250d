// Stand-in for a Google Mobile Ads internal overlay handler (R8-renamed members).
package com.google.android.gms.internal.ads;

public class OverlayHandler {
    public void s(boolean flag) {
    }
}
