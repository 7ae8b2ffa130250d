// Stand-in for the Play services GetServiceRequest parcel (fields as ServiceParcelCreator writes and reads them).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Stores every field exactly as passed and parcels through ServiceParcelCreator kind 28, so null
 * scopes, features or extras stay null, whereas the Play services constructor swaps null scopes
 * and features for the empty arrays and null extras for a new Bundle.
 */
public class GetServiceRequest implements Parcelable {
    public static final Parcelable.Creator<GetServiceRequest> CREATOR = new ServiceParcelCreator(28);
    public static final Scope[] EMPTY_SCOPES = new Scope[0];
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder accountAccessor;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean connectionless;
    public final int methodTrace;
    public final boolean requestingTelemetry;
    public final String attributionTag;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder accountAccessor,
            Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures, Feature[] apiFeatures,
            boolean connectionless, int methodTrace, boolean requestingTelemetry, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.accountAccessor = accountAccessor;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionless = connectionless;
        this.methodTrace = methodTrace;
        this.requestingTelemetry = requestingTelemetry;
        this.attributionTag = attributionTag;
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
