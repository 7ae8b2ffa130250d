// Stand-in for the datatransport SchedulerConfig value (R8-renamed).
package o3;

import java.util.HashMap;

public class b_2 {
    public final r3.a_2 clock;
    public final HashMap values;

    public b_2(r3.a_2 clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }
}
