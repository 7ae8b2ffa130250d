// Stand-in for a Provider/Supplier interface (get renamed createResult).
package provider;

public interface ValueProvider {
    Object createResult();
}
