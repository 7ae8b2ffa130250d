// Stand-in for the Facebook FacebookDialogFragment (R8-renamed).
package com.facebook.internal;

import androidx.fragment.app.DialogFragment;

public class g_2 extends DialogFragment {
    public static int E0;
}
