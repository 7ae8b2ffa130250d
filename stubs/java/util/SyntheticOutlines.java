// Stand-in for R8 synthetic outlines: check-cast and throw leftovers.
package util;

public final class SyntheticOutlines {
    private SyntheticOutlines() {
    }

    public static void consume(Object value) {
    }

    public static void reportUnexpected(Object value) {
    }
}
