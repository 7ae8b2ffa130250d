// Stand-in for AndroidX WebKit JsReplyProxyImpl (R8-renamed).
package h2;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class h_2 {
    public final JsReplyProxyBoundaryInterface boundary;

    public h_2(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
