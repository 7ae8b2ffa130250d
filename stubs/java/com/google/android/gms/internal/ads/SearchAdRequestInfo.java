// Stand-in for the Google Mobile Ads search-ad request info.
package com.google.android.gms.internal.ads;

public class SearchAdRequestInfo {
    public Object extraParameters;
    public Object appVersion;
    public Object pubId;
    public Object query;
}
