// Stand-in for the Facebook FacebookDialogFragment (R8-renamed field).
package com.facebook.internal;

public class FacebookDialogFragment extends androidx.fragment.app.DialogFragment {
    public static int E0;
}
