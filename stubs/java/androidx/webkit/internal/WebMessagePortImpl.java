// Stand-in for AndroidX WebKit WebMessagePortImpl.
package androidx.webkit.internal;

import java.lang.reflect.InvocationHandler;

/**
 * Holds the handler only, with no postMessage or close, unlike the real port.
 */
public class WebMessagePortImpl {
    public final InvocationHandler handler;

    public WebMessagePortImpl(InvocationHandler handler) {
        this.handler = handler;
    }
}
