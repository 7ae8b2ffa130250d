// Stand-in for a Google Mobile Ads internal constant holder.
package app.util;

public final class Constants {
    public static final Object instance = new Constants();

    private Constants() {
    }
}
