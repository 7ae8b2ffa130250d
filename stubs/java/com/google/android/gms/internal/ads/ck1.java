// Stand-in for the Google Mobile Ads copy of the media player state (R8-renamed).
package com.google.android.gms.internal.ads;

import events.EventQueue;

public class ck1 {
    public boolean K;
    public EventQueue k = new EventQueue();
}
