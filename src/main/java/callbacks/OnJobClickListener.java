package callbacks;

import android.view.View;

import model.JobItem;

/**
 * Told when a job row of the search results is clicked.
 */
public interface OnJobClickListener {
    void onJobClick(View view, JobItem item);
}
