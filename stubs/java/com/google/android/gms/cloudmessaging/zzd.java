// Stand-in for the Play services SafeParcelable zzd (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public class zzd {
    public zzd(IBinder binder) {
    }
}
