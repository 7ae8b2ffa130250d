// Stand-in for the Google Mobile Ads no-op loader's helper.
package com.google.android.gms.ads.internal.client;

public class NoOpAdLoaderHelper {
}
