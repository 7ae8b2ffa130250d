package app.callbacks;

import android.content.DialogInterface;

import com.belvenor.jobsingermany.SendEmail;

/**
 * The OK button of the "permissions are mandatory" dialog: asks again for the denied permissions.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SendEmail activity;

    public PermissionDialogListener(int kind, SendEmail activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] denied = activity.deniedPermissions.toArray(new String[0]);
        activity.deniedPermissions.clear();
        if (denied.length > 0) {
            activity.requestPermissions(denied, 101);
        }
    }
}
