// Stand-in for the Google Mobile Ads JavaScript session message dispatcher.
package com.google.android.gms.internal.ads;

public class JavaScriptSessionMessageDispatcher {
    public Object sessionService;
}
