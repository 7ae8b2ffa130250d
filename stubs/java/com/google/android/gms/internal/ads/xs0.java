// Stand-in for the Google Mobile Ads JavaScript session service (R8-renamed); sessions are not started.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class xs0 {
    public final Map<String, ts0> c = new HashMap<>();

    public static void a(xs0 service, String sessionId) {
    }
}
