// Stand-in for the Facebook FacebookDialogFragment (R8-renamed field).
package com.facebook.internal;

public class FacebookDialogFragment extends androidx.fragment.app.r_2 {
    public static int E0;
}
