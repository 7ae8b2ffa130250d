package app.tasks;

import app.callbacks.JsonTask;
import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;

import common.AppSession;

/**
 * Requests one page (1-based, 10 rows) of the company list (kind 9, JsonTask 11) or the job list
 * (kind 11, JsonTask 12).
 */
public final class DelayedTask implements Runnable {
    public final Object fragment;
    public final int page;
    public final int kind;

    public DelayedTask(Object fragment, int page, int kind) {
        this.fragment = fragment;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 9) {
            new JsonTask((CompanyListFragment) fragment).execute(new String[]{AppSession.companyListUrl + page});
        } else {
            new JsonTask((JobListFragment) fragment).execute(new String[]{AppSession.jobListUrl + page});
        }
    }
}
