// Stand-in for the Facebook FacebookDialogFragment (R8-renamed).
package com.facebook.internal;

public class g_2 extends androidx.fragment.app.r_2 {
    public static int E0;
}
