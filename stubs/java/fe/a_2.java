// Stand-in for the javax.inject Provider as datatransport uses it (R8-renamed).
package fe;

public interface a_2 {
    Object get();
}
