// Stand-in for the Apache HttpCore HttpResponse (cz.msebera names, R8-inlined status line).
package httpmsg;

import httpcore.HeaderEntry;

public interface ResponseMessage {
    final class StatusLine {
        public final int statusCode;

        public StatusLine(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    StatusLine getStatusLine();

    HeaderEntry[] getHeaders(String name);
}
