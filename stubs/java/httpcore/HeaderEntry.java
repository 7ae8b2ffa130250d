// Stand-in for the Apache HttpCore Header (cz.msebera names).
package httpcore;

public interface HeaderEntry {
    String getValue();
}
