// Stand-in for the datatransport Clock (R8-renamed).
package r3;

public interface a_2 {
}
