// Stand-in for a Google Mobile Ads signals client (fields as the app reads them).
package signals;

import android.content.Context;

public class SignalsClient {
    public Options options;
    public Context context;
    public Object config;
    public EventLog logger;

    public static class Options {
        public String name;
    }

    public interface EventLog {
        void log(int code, long elapsedMs, Throwable error);
    }
}
