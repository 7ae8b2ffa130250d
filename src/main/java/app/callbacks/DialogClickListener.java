/*
 * Acts on a dialog button according to kind and ignores which button was pressed. For kind 1 it
 * clears the login through MyApplication and blanks the company id and resume path kept in
 * AppSession, then starts sign-in.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.belvenor.jobsingermany.MyApplication;
import com.belvenor.jobsingermany.SignInActivity;

import common.AppSession;

/**
 * The logout confirmation's buttons: kind 1 signs out and opens sign-in, kind 0 dismisses.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 1 only dismisses the dialog.
        if (kind != 1) {
            dialog.dismiss();
            return;
        }
        MyApplication.getInstance().logout();
        AppSession.companyId = "";
        AppSession.resumePath = "";
        Intent intent = new Intent(activity, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so back cannot return to signed-in
        // screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
