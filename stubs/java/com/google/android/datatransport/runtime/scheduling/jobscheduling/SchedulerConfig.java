// Stand-in for the datatransport SchedulerConfig value, with its Flag and ConfigValue builder.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.time.Clock;

import java.util.HashMap;
import java.util.Set;

public class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    public enum Flag {
        DEVICE_IDLE
    }

    public static class ConfigValue {
        public static class Builder {
            public long delta;
            public long maxAllowedDelay;
            public Set flags;

            public Builder(int kind) {
            }

            // The builder itself carries the configured values.
            public Object build() {
                return this;
            }
        }
    }
}
