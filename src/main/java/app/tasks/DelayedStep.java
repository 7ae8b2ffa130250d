// The app's delayed steps: kind 13 leaves the add-job screen for AddCompanyActivity, 14 ends the
// search ad wait.
package app.tasks;

import android.app.ProgressDialog;
import android.content.Intent;

import app.dispatch.ActionClickListener;
import com.belvenor.jobsingermany.AddCompanyActivity;
import com.belvenor.jobsingermany.AddJobActivity;
import com.belvenor.jobsingermany.SearchActivity;
import model.JobItem;

/**
 * Target and payload are cast according to kind, so whoever builds the step must pair them
 * correctly; kinds other than 13 and 14 do nothing.
 */
public class DelayedStep implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public DelayedStep(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 13: {
                dismiss((ProgressDialog) payload);
                // For kind 13 the target is an ActionClickListener whose callback field holds the
                // AddJobActivity, and the payload is the dialog to close.
                AddJobActivity activity = (AddJobActivity) ((ActionClickListener) target).callback;
                activity.startActivity(new Intent(activity, AddCompanyActivity.class));
                return;
            }
            case 14: {
                SearchActivity activity = (SearchActivity) target;
                dismiss(activity.progressDialog);
                // With no interstitial, the job held in payload opens directly.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                } else {
                    activity.openJobDetail((JobItem) payload);
                }
                return;
            }
            default:
                return;
        }
    }

    private static void dismiss(ProgressDialog dialog) {
        // Skips a dialog that is null or already closed, so both kinds can call this
        // unconditionally.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
