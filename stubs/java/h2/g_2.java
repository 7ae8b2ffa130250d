// Stand-in for AndroidX WebKit's JsReplyProxy peer factory (R8-renamed).
package h2;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class g_2 implements Callable<Object> {
    public final int kind;
    public final JsReplyProxyBoundaryInterface proxy;

    public g_2(int kind, JsReplyProxyBoundaryInterface proxy) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new h_2(proxy);
    }
}
