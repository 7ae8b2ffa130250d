/*
 * Shows a paginated, vertically scrolling company list with pull-to-refresh. onCreateView hands
 * the shared list to an OutlineListAdapter and wires item clicks, load-more and refresh to helper
 * objects that receive this fragment. It then calls loadData(1) for the first load. loadData shows
 * the refresh spinner or appends a placeholder row, then posts a DelayedTask that runs 100 ms
 * later. Opening a company goes through openCompanyDetail; TaskRunnable kind 0 decides whether the
 * fragment's interstitial ad is shown first.
 */
package app.jobs.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.clicks.ClickListener;

import com.belvenor.jobsingermany.CompanyDetail;
import com.belvenor.jobsingermany.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import app.connection.ConnectionAdapter;

import app.callbacks.SwitchRunnable;
import app.callbacks.BackPressHandler;

import app.adapter.OutlineListAdapter;

import model.CompanyItem;

import app.common.ItemSpacing;

import app.selection.SelectListener;

import app.tasks.DelayedTask;

public class CompanyListFragment extends Fragment implements BackPressHandler {
    public ArrayList items;
    public RecyclerView recyclerView;
    public OutlineListAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout notFoundLayout;
    /**
     * When this is non-null, TaskRunnable kind 0 shows it before a company detail opens. It is
     * cleared when the fragment is destroyed.
     */
    public InterstitialAd loader;
    /**
     * Dismissed both on pause and just before an interstitial is shown.
     */
    public ProgressDialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;

    public final int loadMode = 1;
    /**
     * page starts at this value.
     */
    public static final int firstPage = 0;

    /**
     * The adapter holds this same instance, and loadData's placeholder row is added to the
     * adapter's items. Keeping the field final keeps both views of the data on one object.
     */
    public final ArrayList list = new ArrayList<>();
    public int page = firstPage;

    public final String tag = CompanyListFragment.class.getSimpleName();

    public CompanyListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater viewInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = viewInflater.inflate(R.layout.row_all_recyclerview, viewGroup, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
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

        // The adapter also gets the RecyclerView itself, not only the data.
        adapter = new OutlineListAdapter(getActivity(), recyclerView, this.list);
        recyclerView.setAdapter(adapter);


        adapter.onItemClickListener = new ClickListener(19, this);

        adapter.onLoadMoreListener = new SelectListener(19, this);

        swipeRefresh.setOnRefreshListener(new ConnectionAdapter(22, this));

        // Mode 1 is the full-refresh path, so the first load shows the swipe spinner instead of a
        // placeholder row.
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
        // Dismissing here keeps the dialog from staying on screen while the fragment is paused.
        this.progressDialog.dismiss();
        this.mCalled = true;
    }

    /**
     * One bundle carries the company id and total job count. It is logged as the analytics event
     * parameters and then reused as the intent extras for CompanyDetail.
     */
    public void openCompanyDetail(CompanyItem companyItem) {
        Intent intent = new Intent(getActivity(), CompanyDetail.class);
        Bundle bundle = new Bundle();
        bundle.putString("company_id", companyItem.id);
        bundle.putString("company_total_jobs", companyItem.totalJobs);
        bundle.putString("cdetail", "Company Detail");
        this.firebaseAnalytics.a(bundle, "company_detail_screen_event");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true and starts nothing, unlike the fragments here that return false after
        // starting MainActivity.
        return true;
    }

    /**
     * In any mode other than 1 with a non-empty adapter, a null row is appended and announced at
     * the last index. For example, with 10 items the null goes to index 10 and
     * notifyItemRangeInserted(10, 1) is sent. With an empty adapter no placeholder is added, but
     * the delayed task is still posted.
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
        // The Handler is bound to the calling thread's Looper, so the DelayedTask runs on that
        // thread 100 ms later.
        new Handler().postDelayed(new DelayedTask(this, mode, 9), 100);
    }

    /**
     * Turning the spinner off happens at once. Turning it on is posted to the SwipeRefreshLayout's
     * queue, so it takes effect after the current call, such as onCreateView, returns.
     */
    public void setRefreshState(boolean state) {
        if (!state) {
            swipeRefresh.setRefreshing(state);
        } else {
            swipeRefresh.post(new SwitchRunnable(8, this, state));
        }
    }

}
