// Stand-in for a Google Mobile Ads internal state controller.
package controls;

public class StateController {
    public void update(boolean enabled, boolean immediate) {
    }
}
