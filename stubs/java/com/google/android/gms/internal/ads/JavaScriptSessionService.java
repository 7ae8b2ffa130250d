// Stand-in for the Google Mobile Ads JavaScript session service; sessions are not started.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class JavaScriptSessionService {
    public final Map<String, JavaScriptSession> sessions = new HashMap<>();

    public static void startSession(JavaScriptSessionService service, String sessionId) {
    }
}
