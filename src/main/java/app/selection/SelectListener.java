package app.selection;

import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;

import results.ResultListener;

/**
 * Load-more of the company list (kind 19) and the job list (kind 20): when the last row shows
 * and fewer rows than total_records (the fragment's page) are loaded, it loads the next page of 10.
 */
public final class SelectListener implements ResultListener {
    public static final int PAGE_SIZE = 10;

    public final int kind;
    public final Object target;

    public SelectListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void postSearchResult(int position) {
        if (kind == 19) {
            CompanyListFragment fragment = (CompanyListFragment) target;
            int loaded = fragment.adapter.getItemCount();
            if (!fragment.adapter.loading && loaded < fragment.page) {
                fragment.loadData(loaded / PAGE_SIZE + 1);
            }
        } else {
            JobListFragment fragment = (JobListFragment) target;
            int loaded = fragment.adapter.getItemCount();
            if (!fragment.adapter.loading && loaded < fragment.page) {
                fragment.loadData(loaded / PAGE_SIZE + 1);
            }
        }
    }
}
