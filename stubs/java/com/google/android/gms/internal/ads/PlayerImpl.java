// Stand-in for the Google Mobile Ads copy of the media player implementation.
package com.google.android.gms.internal.ads;

public class PlayerImpl extends PlayerInterface {
    public PlayerState state = new PlayerState();
}
