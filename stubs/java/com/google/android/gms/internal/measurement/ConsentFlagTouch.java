// Stand-in for the Play services app-measurement flag touch made before the consent flags are read (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

public final class ConsentFlagTouch {
    private ConsentFlagTouch() {
    }

    public static void a() {
    }
}
