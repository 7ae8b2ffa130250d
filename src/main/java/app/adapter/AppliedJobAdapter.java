/*
 * Binds a list of JobItem entries into row_job views through AppliedJobViewHolder, and kind, fixed
 * for the adapter's life, decides how each row behaves. Each bind gives the holder this adapter
 * and its position, then sets click handlers. Every handler passes the job's id to another screen
 * as the "job_id" extra through openWithJobId. Kind 0 rows can also be deleted from the favourites
 * store and then from the list.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.connection.ConnectionAdapter;
import app.jobs.adapter.AppliedJobViewHolder;

import com.belvenor.jobsingermany.EditJobActivity;
import com.belvenor.jobsingermany.JobDetailsActivity;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.UserListActivity;
import model.FavouriteDatabase;

import java.util.ArrayList;

import model.JobItem;

/**
 * Job rows of kind 0 (saved favourites: opens the details, can be removed) or kind 1 (a provider's
 * posted jobs: applicant count opening the applicants, and an edit link).
 */
public class AppliedJobAdapter extends RecyclerView.Adapter<AppliedJobViewHolder> {
    public final Context context;
    /**
     * Raw list whose entries are cast to JobItem on bind; an element of any other type fails there
     * with ClassCastException.
     */
    public ArrayList items;
    /**
     * 0 selects the favourites behaviour; every other value takes the provider branch.
     */
    public final int kind;

    public AppliedJobAdapter(Context context, ArrayList items, int kind) {
        this.context = context;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public AppliedJobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppliedJobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_job, parent, false));
    }

    @Override
    public void onBindViewHolder(AppliedJobViewHolder holder, int position) {
        JobItem job = (JobItem) items.get(position);
        // Set before the listeners so the remove path, which builds a ConnectionAdapter from the
        // holder, can reach this adapter and the bound index.
        holder.adapter = this;
        holder.position = position;
        if (kind == 0) {
            holder.bind(job.title, job.companyName, job.date, job.designation, job.location);
            holder.itemView.setOnClickListener(v -> openWithJobId(JobDetailsActivity.class, job));
            // Kind is fixed per adapter, so the controls made visible in each branch never have to
            // be hidden again for recycled holders.
            holder.remove.setVisibility(View.VISIBLE);
            holder.remove.setOnClickListener(v -> {
                // The favourite is deleted from storage by job.id before the row is removed from
                // the list.
                new FavouriteDatabase(context, 1).removeFavourite(job.id);
                // Observer role of ConnectionAdapter: drops this row from the list.
                new ConnectionAdapter(24, holder).removeItem();
            });
        } else {
            // Provider rows show createdAt and address in the slots where kind 0 shows date and
            // location.
            holder.bind(job.title, job.companyName, job.createdAt, job.designation, job.address);
            holder.applicants.setVisibility(View.VISIBLE);
            // For example, totalApply 3 shows "3 Applicants".
            holder.applicants.setText(job.totalApply + " Applicants");
            holder.itemView.setOnClickListener(v -> openWithJobId(UserListActivity.class, job));
            holder.applicants.setOnClickListener(v -> openWithJobId(UserListActivity.class, job));
            holder.edit.setVisibility(View.VISIBLE);
            holder.edit.setOnClickListener(v -> openWithJobId(EditJobActivity.class, job));
        }
    }

    /**
     * All navigation goes through here, so each target screen receives only the job's id as the
     * "job_id" extra, never the whole item.
     */
    private void openWithJobId(Class<?> screen, JobItem job) {
        Intent intent = new Intent(context, screen);
        intent.putExtra("job_id", job.id);
        context.startActivity(intent);
    }
}
