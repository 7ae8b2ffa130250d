// Stand-in for the datatransport Priority (R8-renamed).
package g3;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
