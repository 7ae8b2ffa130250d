/*
 * Shows a paginated, vertically scrolling job list with pull-to-refresh. onCreateView gives the
 * shared list to a JobListAdapter and wires item clicks, load-more and refresh to helper objects
 * holding this fragment. It starts with loadData(1). loadData shows the spinner or appends a
 * placeholder row, then posts a DelayedTask for one second later. openJobDetail logs the job,
 * records an analytics event and opens JobDetailsActivity. TaskRunnable kind 1 decides whether the
 * interstitial ad plays first. Unlike the company list, this class does not implement
 * BackPressHandler.
 */
package app.jobs.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvenor.jobsingermany.JobDetailsActivity;
import com.belvenor.jobsingermany.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.JobListAdapter;

import java.util.ArrayList;

import app.connection.ConnectionAdapter;

import app.callbacks.SwitchRunnable;

import model.JobItem;

import app.common.ItemSpacing;

import app.clicks.ClickListener;
import app.selection.SelectListener;

import app.tasks.DelayedTask;

public class JobListFragment extends Fragment {

    public ArrayList items;
    public RecyclerView recyclerView;
    public JobListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout notFoundLayout;
    /**
     * When non-null, TaskRunnable kind 1 shows this ad before opening a job; it is cleared on
     * destroy.
     */
    public InterstitialAd loader;
    public ProgressDialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;

    public final int loadMode = 1;
    public static final int firstPage = 0;

    /**
     * The adapter is built on this very instance and receives placeholder rows, so the field is
     * never reassigned.
     */
    public final ArrayList list = new ArrayList<>();
    public int page = firstPage;

    public final String tag = JobListFragment.class.getSimpleName();

    public JobListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater viewInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = viewInflater.inflate(R.layout.row_all_recyclerview, viewGroup, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        // items is recreated on each onCreateView, while list is final and persists across view
        // re-creation.
        this.items = new ArrayList();
        notFoundLayout = (LinearLayout) rootView.findViewById(R.id.lyt_not_found);
        ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);

        progressDialog = new ProgressDialog(getActivity());

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout_home);
        swipeRefresh.setColorSchemeResources(R.color.colorOrange, R.color.colorGreen, R.color.colorBlue, R.color.colorRed);

        recyclerView = rootView.findViewById(R.id.vertical_courses_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setHasFixedSize(true);

        ItemSpacing itemOffsetDecoration = new ItemSpacing(getActivity());
        recyclerView.addItemDecoration(itemOffsetDecoration);

        // The adapter receives the RecyclerView as well as the shared list.
        adapter = new JobListAdapter(getActivity(), recyclerView, this.list);
        recyclerView.setAdapter(adapter);


        adapter.onItemClickListener = new ClickListener(20, this);

        adapter.onLoadMoreListener = new SelectListener(20, this);
        swipeRefresh.setOnRefreshListener(new ConnectionAdapter(23, this));

        // The first load uses mode 1, so it shows the swipe spinner rather than a placeholder row.
        loadData(1);


        return rootView;
    }

    @Override
    public void onFragmentDestroy() {
        this.mCalled = true;
        if (this.loader != null) {
            this.loader = null;
        }
    }

    @Override
    public void onFragmentPause() {
        // Dismissing here means a progress dialog never stays up while the fragment is paused.
        this.progressDialog.dismiss();
        this.mCalled = true;
    }

    /**
     * The job id goes into the intent extras and, with a readable label, into the analytics event.
     * The same bundle serves both.
     */
    public void openJobDetail(JobItem jobItem) {
        Log.e(this.tag, "JOB ID: " + jobItem.id);
        Intent intent = new Intent(getActivity(), JobDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("job_id", jobItem.id);
        bundle.putString("job_detail", "Job Detail ID: " + jobItem.id);

        firebaseAnalytics.a(bundle, "job_detail_screen_event");
        intent.putExtras(bundle);
        // CLEAR_TOP finishes activities above an existing JobDetailsActivity in the task instead
        // of stacking another detail screen on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Mode 1 shows the refresh spinner. Any other mode appends a null row when the adapter has
     * items. For example, with 5 items the null goes to index 5 and notifyItemRangeInserted(5, 1)
     * is sent. An empty adapter gets no placeholder, but the task is still posted.
     */
    public void loadData(int mode) {
        if (mode == 1) {
            setRefreshState(true);
        } else {
            // Append a loading placeholder row while more items are fetched.
            if (adapter.getItemCount() != 0) {
                adapter.items.add(null);
                int position = adapter.getItemCount() - 1;
                adapter.mObservable.notifyItemRangeInserted(position, 1);
                adapter.loading = true;
            }
        }
        // Runs the DelayedTask on the calling thread's Looper after 1000 ms, ten times the delay
        // the company list uses.
        new Handler().postDelayed(new DelayedTask(this, mode, 11), 1000);
    }

    /**
     * Turning the spinner off is immediate. Turning it on is posted to the view, so it happens
     * after the current call returns.
     */
    public void setRefreshState(boolean state) {
        if (!state) {
            swipeRefresh.setRefreshing(state);
        } else {
            swipeRefresh.post(new SwitchRunnable(9, this, state));
        }
    }


}
