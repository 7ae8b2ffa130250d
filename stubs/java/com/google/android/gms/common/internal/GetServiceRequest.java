// Stand-in for the Play services GetServiceRequest parcel (fields t..G as ServiceParcelCreator writes and reads them).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new ServiceParcelCreator(28);
    public static final Scope[] H = new Scope[0];
    public static final Feature[] I = new Feature[0];

    public final int t;
    public final int u;
    public final int v;
    public final String w;
    public final IBinder x;
    public final Scope[] y;
    public final Bundle z;
    public final Account A;
    public final Feature[] B;
    public final Feature[] C;
    public final boolean D;
    public final int E;
    public final boolean F;
    public final String G;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean connectionless, int methodTrace, boolean requestingTelemetry, String attributionTag) {
        this.t = version;
        this.u = serviceId;
        this.v = clientVersion;
        this.w = callingPackage;
        this.x = accountAccessor;
        this.y = scopes;
        this.z = extras;
        this.A = account;
        this.B = defaultFeatures;
        this.C = apiFeatures;
        this.D = connectionless;
        this.E = methodTrace;
        this.F = requestingTelemetry;
        this.G = attributionTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ServiceParcelCreator.writeGetServiceRequest(this, dest, flags);
    }
}
