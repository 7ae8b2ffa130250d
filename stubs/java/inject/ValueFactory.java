// Stand-in for the dagger Factory / javax.inject Provider interface.
package inject;

public interface ValueFactory {
    Object get();
}
