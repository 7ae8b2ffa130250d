/*
 * Extends the shared job row with the three extra labels of an applied-job row, each looked up
 * once from the row view when the holder is built.
 */
package app.jobs.adapter;

import android.view.View;
import android.widget.TextView;

import app.adapter.AppliedJobAdapter;
import app.adapter.JobListAdapter;

import com.belvenor.jobsingermany.R;

/**
 * A row of AppliedJobAdapter, knowing its adapter and position (for removing it).
 */
public class AppliedJobViewHolder extends JobListAdapter.JobRow {
    /**
     * The constructor leaves adapter and position unset; the code that binds the row must fill
     * them.
     */
    public AppliedJobAdapter adapter;
    public int position;
    public final TextView remove;
    public final TextView applicants;
    public final TextView edit;

    public AppliedJobViewHolder(View view) {
        super(view);
        remove = view.findViewById(R.id.text_job_remove);
        applicants = view.findViewById(R.id.text_job_applicants);
        edit = view.findViewById(R.id.text_job_edit);
    }
}
