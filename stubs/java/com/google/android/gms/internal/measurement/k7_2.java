// Stand-in for the Play services app-measurement flag touch (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

public final class k7_2 {
    private k7_2() {
    }

    public static void a() {
    }
}
