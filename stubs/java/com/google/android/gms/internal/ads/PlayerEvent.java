// Stand-in for a Google Mobile Ads media player event.
package com.google.android.gms.internal.ads;

public class PlayerEvent {
    public final int code;
    public final boolean value;

    public PlayerEvent(int code, boolean value) {
        this.code = code;
        this.value = value;
    }
}
