// Stand-in for AndroidX WebKit WebMessageCompat (type 0: string payload, 1: array buffer).
package androidx.webkit;

import androidx.webkit.internal.WebMessagePortImpl;

public class WebMessageCompat {
    public final int type;
    public final Object payload;
    public final WebMessagePortImpl[] ports;

    public WebMessageCompat(String data, WebMessagePortImpl[] ports) {
        this.type = 0;
        this.payload = data;
        this.ports = ports;
    }

    public WebMessageCompat(byte[] data, WebMessagePortImpl[] ports) {
        this.type = 1;
        this.payload = data;
        this.ports = ports;
    }
}
