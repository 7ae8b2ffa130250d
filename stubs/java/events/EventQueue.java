// Stand-in for the ads copy of the media player listener set.
package events;

import com.google.android.gms.internal.ads.x1_2;

public class EventQueue {
    public void enqueue(int eventFlag, x1_2 event) {
    }

    public void flush() {
    }
}
