// Stand-in for the Facebook DeviceShareDialogFragment (R8-renamed members); never shown.
package com.facebook.share.internal;

import android.app.Dialog;

public class DeviceShareDialogFragment {
    public Dialog F0;
}
