// Stand-in for the Google Mobile Ads search-ad request info (R8-renamed fields).
package com.google.android.gms.internal.ads;

public class SearchAdRequestInfo {
    public Object b;
    public Object d;
    public Object e;
    public Object f;
}
