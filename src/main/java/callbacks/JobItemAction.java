package callbacks;

import com.belvenor.jobsingermany.SearchActivity;

import model.JobItem;

/**
 * The job a search-result click was for, opened once the interstitial flow is over (kind 0).
 */
public final class JobItemAction implements Runnable {
    public final SearchActivity activity;
    public final int kind;
    public final JobItem item;

    public JobItemAction(SearchActivity activity, int kind, JobItem item) {
        this.activity = activity;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void run() {
        activity.openJobDetail(item);
    }
}
