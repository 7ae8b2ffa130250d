// Stand-in for an unidentified library UI callback.
package listeners;

public interface Callback {
    void run();
}
