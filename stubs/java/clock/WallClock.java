// Stand-in for the Play services DefaultClock (only null-checked by the app).
package clock;

public class WallClock {
}
