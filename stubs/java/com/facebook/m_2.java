// Stand-in for the FacebookSdk globals (R8-renamed).
package com.facebook;

import android.content.Context;

import java.util.HashSet;

public final class m_2 {
    // ~ logging behaviors
    public static final HashSet a = new HashSet();
    // ~ application context; the SDK is never initialized here.
    public static Context h;

    private m_2() {
    }
}
