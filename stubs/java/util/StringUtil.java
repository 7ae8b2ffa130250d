// Stand-in for R8 synthetic string-concatenation outlines.
package util;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String append(String a, String b) {
        return a + b;
    }

    public static String join(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
