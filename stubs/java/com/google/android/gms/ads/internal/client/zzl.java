// Stand-in for the Play services SafeParcelable zzl (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;

public class zzl {
    public zzl(int a, long b, Bundle c, int d, ArrayList<String> e, boolean f, int g, boolean h, String i, zzfh j, Location k, String l, Bundle m, Bundle n, ArrayList<String> o, String p, String q, boolean r, zzc s, int t, String u, ArrayList<String> v, int w, String x, int y, long z) {
    }
}
