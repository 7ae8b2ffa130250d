// Stand-in for AndroidX WebKit WebMessageCompat (R8-renamed: t = type 0 string / 1 array buffer, v = payload).
package q4;

import g.i0_2;

public class m_2 {
    public final int t;
    public final Object v;
    public final i0_2[] ports;

    public m_2(String data, i0_2[] ports) {
        this.t = 0;
        this.v = data;
        this.ports = ports;
    }

    public m_2(byte[] data, i0_2[] ports) {
        this.t = 1;
        this.v = data;
        this.ports = ports;
    }
}
