// Stand-in for the Apache HttpClient HttpGet as loopj uses it.
package cz.msebera.android.httpclient.client.methods;

import java.util.ArrayList;

public class HttpGet {
    public static final class HeaderGroup {
        // request headers (Header)
        public final ArrayList headers = new ArrayList();
    }

    public final String url;
    public final HeaderGroup headergroup = new HeaderGroup();

    public HttpGet(String url) {
        this.url = url;
    }
}
