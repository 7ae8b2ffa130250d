// Stand-in for the Apache HttpClient HttpGet as loopj uses it (R8-renamed fields).
package i9;

import java.util.ArrayList;

public class g_2 {
    public static final class HeaderGroup {
        // request headers (wc.d_2)
        public final ArrayList t = new ArrayList();
    }

    public final String url;
    public final HeaderGroup t = new HeaderGroup();

    public g_2(String url) {
        this.url = url;
    }
}
