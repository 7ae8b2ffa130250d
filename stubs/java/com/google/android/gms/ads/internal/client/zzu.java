// Stand-in for the Play services SafeParcelable zzu (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public class zzu {
    public zzu(String a, long b, zze c, Bundle d, String e, String f, String g, String h) {
    }
}
