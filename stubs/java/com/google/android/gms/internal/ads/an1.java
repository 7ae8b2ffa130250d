// Stand-in for the Google Mobile Ads copy of the media player interface (R8-renamed).
package com.google.android.gms.internal.ads;

public class an1 {
}
