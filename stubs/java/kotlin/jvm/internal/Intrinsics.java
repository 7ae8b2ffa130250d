// Stand-in for Kotlin stdlib Intrinsics.
package kotlin.jvm.internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            // Unlike Kotlin's, this message leaves out the calling method's name.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
