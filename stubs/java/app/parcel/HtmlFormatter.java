// Stand-in for R8 synthetic outlines (string concatenation and check-cast/throw leftovers).
package app.parcel;

public final class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static String wrap(String head, String body, String tail) {
        return head + body + tail;
    }

    public static void consume(Object value) {
    }

    public static void reportUnexpected(Object value) {
    }
}
