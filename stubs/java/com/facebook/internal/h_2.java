// Stand-in for the Google Mobile Ads search-ad request info (R8-renamed into this package).
package com.facebook.internal;

public class h_2 {
    public Object b;
    public Object d;
    public Object e;
    public Object f;
}
