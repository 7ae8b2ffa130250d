// Stand-in for the Google Mobile Ads video player wrapper.
package com.google.android.gms.internal.ads;

public class VideoPlayerWrapper {
    public Object player;
}
