// Stand-in for the javax.inject Provider as datatransport uses it.
package javax.inject;

public interface Provider {
    Object get();
}
