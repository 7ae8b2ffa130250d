// Stand-in for a dagger Provider of the application Context.
package provider;

public interface ContextProvider {
    Object get();
}
