// Stand-in for Kotlin stdlib Intrinsics (R8-renamed).
package m8;

public final class a_2 {
    private a_2() {
    }

    public static void i(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
