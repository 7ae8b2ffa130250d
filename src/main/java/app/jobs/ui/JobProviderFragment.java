/*
 * Shows the jobs of one company. The company id is read from AppSession.companyId and appended to
 * AppSession.jobsUrl. When a connection is present, the URL is fetched by a JsonTask bound to this
 * fragment. The static setLoading toggles the progress bar, list and not-found views while that
 * task runs. Back press returns true and starts nothing.
 */
package app.jobs.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.NetworkUtil;
import com.belvenor.jobsingermany.MyApplication;
import com.belvenor.jobsingermany.R;

import app.adapter.AppliedJobAdapter;

import java.util.ArrayList;

import app.callbacks.BackPressHandler;
import app.callbacks.JsonTask;

import common.AppSession;
import app.common.ItemSpacing;

public class JobProviderFragment extends Fragment implements BackPressHandler {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;
    public AppliedJobAdapter adapter;
    public ArrayList list;

    public final String tag = JobProviderFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View providerFragment = inflater.inflate(R.layout.fragment_job_provider, viewGroup, false);

        MyApplication.getInstance();

        // A fresh list on every onCreateView, so results from an earlier view do not carry over.
        list = new ArrayList();

        notFoundLayout = providerFragment.findViewById(R.id.lyt_not_found);
        progressBar = providerFragment.findViewById(R.id.progressBar);

        recyclerView = providerFragment.findViewById(R.id.vertical_courses_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        ItemSpacing itemOffsetDecoration = new ItemSpacing(getActivity());
        recyclerView.addItemDecoration(itemOffsetDecoration);

        // The company shown depends on whatever last set AppSession.companyId before this view was
        // created. A null id would be concatenated as the text "null".
        String providerId = AppSession.companyId;

        Log.e("ProviderFramgment", "Company id in providerfragment " + providerId);

        boolean connectionResult = NetworkUtil.isConnected(getActivity());
        if (connectionResult) {
            // The id is appended by plain string concatenation with no encoding. With no
            // connection no request starts and the views stay as inflated.
            new JsonTask(this).execute(new String[]{AppSession.jobsUrl + providerId});
        }

        return providerFragment;
    }

    @Override
    public boolean onBackPressed() {
        return true;
    }

    /**
     * Loading shows only the progress bar. Finishing shows the list but leaves the not-found view
     * hidden, so an empty result must show it separately.
     */
    public static void setLoading(JobProviderFragment list, boolean loading) {
        if (loading) {
            list.progressBar.setVisibility(View.VISIBLE);
            list.recyclerView.setVisibility(View.GONE);
            list.notFoundLayout.setVisibility(View.GONE);
        } else {
            list.progressBar.setVisibility(View.GONE);
            list.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
