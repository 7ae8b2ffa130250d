// Stand-in for the datatransport SchedulerConfig.Flag (R8-renamed).
package o3;

public enum e_2 {
    DEVICE_IDLE
}
