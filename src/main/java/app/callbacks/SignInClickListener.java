/*
 * Routes each sign-in button by the kind its listener was created with, one listener instance per
 * button.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.belvenor.jobsingermany.ForgotPasswordActivity;
import com.belvenor.jobsingermany.SignInActivity;
import com.belvenor.jobsingermany.SignUpActivity;

/**
 * The sign-in screen's clicks: 0 log in (validate the form), 1 sign up, 2 skip, 3 forgot password.
 */
public final class SignInClickListener implements View.OnClickListener {
    public final SignInActivity activity;
    public final int kind;

    public SignInClickListener(SignInActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind above 2, not only 3, opens forgot password.
        switch (kind) {
            case 0:
                // Login runs through the screen's helper validation; this listener sends nothing
                // itself.
                activity.helper.validate();
                break;
            case 1:
                activity.startActivity(new Intent(activity, SignUpActivity.class));
                break;
            case 2:
                activity.skipToMain();
                break;
            default:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
        }
    }
}
