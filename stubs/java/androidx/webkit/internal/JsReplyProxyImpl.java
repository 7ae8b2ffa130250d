// Stand-in for AndroidX WebKit JsReplyProxyImpl.
package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Holds the boundary only, with no postMessage, unlike the real class.
 */
public class JsReplyProxyImpl {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyImpl(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
