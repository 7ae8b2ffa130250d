// Stand-in for the datatransport SchedulerConfig.ConfigValue builder (R8-renamed fields).
package r2;

import java.util.Set;

public class v_2 {
    // delta, max allowed delay, flags
    public long u;
    public long v;
    public Set w;

    public v_2(int kind) {
    }

    // ~ build(): the builder itself carries the configured values.
    public Object m() {
        return this;
    }
}
