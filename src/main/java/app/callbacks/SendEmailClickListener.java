/*
 * Routes the apply-by-email screen's two buttons by kind; any kind other than 0 acts as send.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.belvenor.jobsingermany.SendEmail;
import com.belvenor.jobsingermany.UploadResume;

/**
 * The apply-by-email screen's clicks: 0 attach a resume (opens UploadResume), 1 send (validates
 * the form).
 */
public final class SendEmailClickListener implements View.OnClickListener {
    public final SendEmail activity;
    public final int kind;

    public SendEmailClickListener(SendEmail activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // The resume is picked on a separate screen while this one stays on the back stack.
            activity.startActivity(new Intent(activity, UploadResume.class));
        } else {
            activity.helper.validate();
        }
    }
}
