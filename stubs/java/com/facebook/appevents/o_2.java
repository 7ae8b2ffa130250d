// Stand-in for the Facebook SessionEventsState (R8-renamed).
package com.facebook.appevents;

import com.facebook.internal.c_2;

public class o_2 {
    public o_2(c_2 attribution, String anonymousDeviceId) {
    }

    // ~ accumulated event count; no events are recorded.
    public int b() {
        return 0;
    }
}
