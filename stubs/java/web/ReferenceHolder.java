// Stand-in for a Google Mobile Ads internal holder of a result reference.
package web;

import java.util.concurrent.atomic.AtomicReference;

public class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference();
}
