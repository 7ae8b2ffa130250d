/*
 * Decides on each row click whether an ad wait comes before the detail screen. It uses the click
 * counter and interval kept in AppSession, which both lists share. Kind 19 casts the target to
 * CompanyListFragment and any other kind to JobListFragment. The same target goes into the
 * TaskRunnable that runs after the wait.
 */
package app.clicks;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;

import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;
import app.jobs.ui.TaskRunnable;
import callbacks.OnJobClickListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import common.AppSession;

import model.CompanyItem;
import model.JobItem;

/**
 * Row clicks of the company list (kind 19) and the job list (kind 20). Every adInterval-th click
 * with an interstitial loaded shows it first (TaskRunnable 0/1), other clicks open the details.
 */
public final class ClickListener implements OnJobClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onJobClick(View view, JobItem item) {
        open(item);
    }

    public void onCompanyClick(View view, CompanyItem item) {
        open(item);
    }

    private void open(Object item) {
        InterstitialAd loader;
        ProgressDialog dialog;
        if (kind == 19) {
            CompanyListFragment fragment = (CompanyListFragment) target;
            loader = fragment.loader;
            dialog = fragment.progressDialog;
        } else {
            JobListFragment fragment = (JobListFragment) target;
            loader = fragment.loader;
            dialog = fragment.progressDialog;
        }
        TaskRunnable task = new TaskRunnable(target, kind == 19 ? 0 : 1, item);
        // adInterval must parse as an int, or this throws NumberFormatException. The counter
        // cycles from 1 up to the interval: with interval 3 and the counter at 1, the next clicks
        // give 2, 3 and then 1 again, so every third click takes the ad path.
        int interval = Integer.parseInt(AppSession.adInterval);
        AppSession.adCounter++;
        if (AppSession.adCounter > interval) {
            AppSession.adCounter = 1;
        }
        // Without a loaded ad the task runs at once, though the counter has already advanced.
        if (loader == null) {
            task.run();
        } else if (AppSession.adCounter == interval) {
            dialog.setTitle("Please wait");
            dialog.setMessage("Ad Loading.....");
            dialog.setCancelable(false);
            dialog.show();
            // The dialog stays up for one second before the task runs on this thread's looper.
            new Handler().postDelayed(task, 1000);
        } else if (kind == 19) {
            ((CompanyListFragment) target).openCompanyDetail((CompanyItem) item);
        } else {
            ((JobListFragment) target).openJobDetail((JobItem) item);
        }
    }
}
