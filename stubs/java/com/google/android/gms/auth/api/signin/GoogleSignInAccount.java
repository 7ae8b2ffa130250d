// Stand-in for the Play services SafeParcelable GoogleSignInAccount (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;
import app.parcel.ServiceParcelCreator;
import com.google.android.gms.common.api.Scope;
import java.util.ArrayList;

public class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new ServiceParcelCreator(16);

    public GoogleSignInAccount(int a, String b, String c, String d, String e, Uri f, String g, long h, String i, ArrayList<Scope> j, String k, String l) {
    }
}
