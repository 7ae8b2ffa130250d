// Stand-in for the Play services app-measurement logger with severity channels (R8-renamed members as the app calls them).
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel B = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel D = new LogChannel(Log.DEBUG);
    public final LogChannel F = new LogChannel(Log.DEBUG);
}
