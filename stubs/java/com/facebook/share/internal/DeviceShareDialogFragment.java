// Stand-in for the Facebook DeviceShareDialogFragment; never shown.
package com.facebook.share.internal;

import android.app.Dialog;

public class DeviceShareDialogFragment {
    public Dialog dialog;
}
