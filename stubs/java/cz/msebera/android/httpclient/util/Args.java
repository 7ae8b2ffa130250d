// Stand-in for the Apache HttpClient Args precondition helper (cz.msebera names).
package cz.msebera.android.httpclient.util;

import java.util.Collection;

public final class Args {
    private Args() {
    }

    /**
     * Returns nothing, where the library's Args checks return the checked argument.
     */
    public static void checkNotEmpty(String name, Collection value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        if (value.isEmpty()) {
            throw new IllegalArgumentException(name + " may not be empty");
        }
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
    }
}
