// Stand-in for a library helper that hands an event to its owner (R8-merged, origin unknown).
package delegate;

import model.DelegateEvent;

public class DelegateOwner {
    public static void a(DelegateOwner owner, DelegateEvent event) {
    }
}
