// Stand-in for the Apache HttpCore Header as loopj uses it (R8-renamed).
package wc;

public interface d_2 {
    String getName();

    String getValue();
}
