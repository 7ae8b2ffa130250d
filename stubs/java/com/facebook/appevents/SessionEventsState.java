// Stand-in for the Facebook SessionEventsState.
package com.facebook.appevents;

import com.facebook.internal.AttributionIdentifiers;

public class SessionEventsState {
    public SessionEventsState(AttributionIdentifiers attribution, String anonymousDeviceId) {
    }

    // No events are recorded.
    public int getAccumulatedEventCount() {
        return 0;
    }
}
