// Stand-in for the ads copy of the media player listener set.
package events;

import com.google.android.gms.internal.ads.PlayerEvent;

public class EventQueue {
    public void enqueue(int eventFlag, PlayerEvent event) {
    }

    public void flush() {
    }
}
