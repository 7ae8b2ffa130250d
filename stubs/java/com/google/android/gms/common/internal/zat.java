// Stand-in for the Play services SafeParcelable zat (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.common.internal;

import android.accounts.Account;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class zat {
    public zat(int a, Account b, int c, GoogleSignInAccount d) {
    }
}
