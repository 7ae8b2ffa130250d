// Stand-in for AndroidX WebKit's JsReplyProxy peer factory.
package androidx.webkit.internal;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class JsReplyProxyPeerFactory implements Callable<Object> {
    public final int kind;
    public final JsReplyProxyBoundaryInterface proxy;

    public JsReplyProxyPeerFactory(int kind, JsReplyProxyBoundaryInterface proxy) {
        this.kind = kind;
        this.proxy = proxy;
    }

    @Override
    public Object call() {
        return new JsReplyProxyImpl(proxy);
    }
}
