// Stand-in for a Google Mobile Ads internal callback that receives a result into a reference.
package callbacks;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceCallback implements Runnable {
    public final int kind;
    public final AtomicReference reference;

    public ReferenceCallback(int kind, AtomicReference reference) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public void run() {
    }
}
