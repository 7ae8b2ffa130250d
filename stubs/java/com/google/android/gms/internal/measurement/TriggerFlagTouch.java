// Stand-in for the Play services app-measurement flag touch made before the triggers flag is read (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

public final class TriggerFlagTouch {
    private TriggerFlagTouch() {
    }

    public static void a() {
    }
}
