// Stand-in for the Google Mobile Ads copy of the media player interface.
package com.google.android.gms.internal.ads;

public class PlayerInterface {
}
