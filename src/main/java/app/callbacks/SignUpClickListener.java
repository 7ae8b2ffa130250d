/*
 * Each instance serves one button of SignUpActivity, and the kind given to the constructor picks
 * the branch of onClick. Every kind other than 0 and 1 takes the picker branch, which reads the
 * activity's cities list and hands the tapped row to an ActivityCallbacks built with an
 * ActivityHolder.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.activity.ActivityCallbacks;

import com.belvenor.jobsingermany.SignInActivity;
import com.belvenor.jobsingermany.SignUpActivity;

/**
 * The sign-up screen's clicks: 0 sign up (validates the form), 1 back to
 * sign-in, 2 pick the country from the loaded list.
 */
public final class SignUpClickListener implements View.OnClickListener {
    public final SignUpActivity activity;
    public final int kind;

    public SignUpClickListener(SignUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.helper.validate();
                break;
            case 1: {
                Intent intent = new Intent(activity, SignInActivity.class);
                // CLEAR_TOP drops any activities above an existing SignInActivity, and finish()
                // then removes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            default: {
                // An empty list means the cities have not arrived yet, so a toast appears instead
                // of an empty dialog.
                if (activity.cities.isEmpty()) {
                    Toast.makeText(activity, "Loading...", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The lambda closes over this array, so which and names[which] always match;
                // tapping the third row passes 2 and names[2].
                String[] names = activity.cities.toArray(new String[0]);
                ActivityCallbacks picker = new ActivityCallbacks(0, new ActivityHolder(activity, 0));
                new AlertDialog.Builder(activity)
                        .setTitle("Select your country")
                        .setItems(names, (dialog, which) -> picker.onCountrySelected(which, names[which]))
                        .show();
                break;
            }
        }
    }
}
