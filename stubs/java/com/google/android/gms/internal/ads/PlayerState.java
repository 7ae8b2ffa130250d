// Stand-in for the Google Mobile Ads copy of the media player state (R8-renamed members).
package com.google.android.gms.internal.ads;

import events.EventQueue;

public class PlayerState {
    public boolean K;
    public EventQueue listeners = new EventQueue();
}
