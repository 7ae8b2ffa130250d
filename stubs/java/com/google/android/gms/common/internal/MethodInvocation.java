// Stand-in for the Play services SafeParcelable MethodInvocation (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.internal;

import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;

public class MethodInvocation {
    public static final Parcelable.Creator<MethodInvocation> CREATOR = new ServiceParcelCreator(22);

    public MethodInvocation(int a, int b, int c, long d, long e, String f, String g, int h, int i) {
    }
}
