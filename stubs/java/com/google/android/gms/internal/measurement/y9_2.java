// Stand-in for the Play services app-measurement flag supplier (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class y9_2 {
    public static final Supplier<ba_2> u = ba_2::new;

    private y9_2() {
    }
}
