// Stand-in for AndroidX WebKit WebMessagePortImpl (R8-renamed).
package g;

import java.lang.reflect.InvocationHandler;

public class i0_2 {
    public final InvocationHandler handler;

    public i0_2(InvocationHandler handler) {
        this.handler = handler;
    }
}
