// Stand-in for the Google Mobile Ads ad data exception (R8-renamed).
package com.google.android.gms.internal.ads;

public class fb_2 extends Exception {
    public fb_2(String message) {
        super(message);
    }
}
