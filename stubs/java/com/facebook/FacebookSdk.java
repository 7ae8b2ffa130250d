// Stand-in for the FacebookSdk globals.
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class FacebookSdk {
    public static final HashSet loggingBehaviors = new HashSet();
    // The SDK is never initialized here.
    public static Context applicationContext;

    private FacebookSdk() {
    }
}
