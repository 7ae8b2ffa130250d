// Stand-in for a Google Mobile Ads JavaScript ad session.
package com.google.android.gms.internal.ads;

public class JavaScriptSession {
    public void finish() {
    }
}
