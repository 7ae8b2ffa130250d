package l3;

import android.view.View;

import model.JobItem;

/**
 * Told when a job row of the search results is clicked.
 */
public interface b_2 {
    void onJobClick(View view, JobItem item);
}
