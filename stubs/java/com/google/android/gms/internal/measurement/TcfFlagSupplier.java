// Stand-in for the Play services app-measurement flag supplier read before the TCF flag (R8-renamed members as the app calls them).
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class TcfFlagSupplier {
    public static final Supplier<TcfFlagValue> u = TcfFlagValue::new;

    private TcfFlagSupplier() {
    }
}
