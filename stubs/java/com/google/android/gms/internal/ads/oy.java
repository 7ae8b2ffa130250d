// Stand-in for the Google Mobile Ads JavaScript session message dispatcher (R8-renamed).
package com.google.android.gms.internal.ads;

public class oy {
    public Object u;
}
