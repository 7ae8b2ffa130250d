// Stand-in for a Google Mobile Ads internal overlay handler (R8-renamed).
package com.google.android.gms.internal.ads;

public class tp {
    public void s(boolean flag) {
    }
}
