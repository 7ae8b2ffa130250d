// Stand-in for the dagger Factory / Provider as datatransport uses it (R8-renamed).
package uc;

public interface d_2 {
    Object get();
}
