// Stand-in for the Google Mobile Ads mediation adapter creator.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
