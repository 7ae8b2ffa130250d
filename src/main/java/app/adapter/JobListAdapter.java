/*
 * Supplies the rows of a paged job list. PagedAdapter keeps the loading row, the item count and
 * the end-of-list paging, and calls createRow and bindRow only for real entries. Each JobItem
 * fills a JobRow through its bind method, with createdAt as the date and cityName as the location.
 * Clicks are forwarded to onItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import callbacks.OnJobClickListener;
import com.belvenor.jobsingermany.R;

import java.util.ArrayList;

import model.JobItem;

/**
 * Paged job rows (title, company, date, designation, city); a click goes to onItemClickListener.
 */
public class JobListAdapter extends PagedAdapter {
    /**
     * May be set or replaced after rows are bound, because the click handler reads it at click
     * time; clicks are ignored while it is null.
     */
    public OnJobClickListener onItemClickListener;

    public JobListAdapter(Context context, RecyclerView recyclerView, ArrayList items) {
        super(context, recyclerView, items);
    }

    @Override
    protected RecyclerView.ViewHolder createRow(ViewGroup parent) {
        return new JobRow(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_job, parent, false));
    }

    @Override
    protected void bindRow(RecyclerView.ViewHolder holder, Object item) {
        // Only non-null entries reach here, so the cast never meets the loading row; an entry that
        // is not a JobItem throws ClassCastException.
        JobItem job = (JobItem) item;
        ((JobRow) holder).bind(job.title, job.companyName, job.createdAt, job.designation, job.cityName);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onJobClick(v, job);
            }
        });
    }

    /** The text views of a job row (also used by AppliedJobAdapter). */
    public static class JobRow extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView company;
        public final TextView date;
        public final TextView designation;
        public final TextView location;

        /**
         * Looks up the five text views once for each inflated row_job view.
         */
        public JobRow(View view) {
            super(view);
            title = view.findViewById(R.id.text_job_title);
            company = view.findViewById(R.id.text_job_company);
            date = view.findViewById(R.id.text_job_date);
            designation = view.findViewById(R.id.text_job_designation);
            location = view.findViewById(R.id.text_job_location);
        }

        /**
         * Sets all five texts in one call, in a fixed order: title, company, date, designation,
         * location. A null argument leaves that view empty.
         */
        public void bind(String titleText, String companyText, String dateText, String designationText,
                         String locationText) {
            title.setText(titleText);
            company.setText(companyText);
            date.setText(dateText);
            designation.setText(designationText);
            location.setText(locationText);
        }
    }
}
