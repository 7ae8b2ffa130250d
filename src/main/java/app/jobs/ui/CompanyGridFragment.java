/*
 * Loads a grid of items from the network and manages its loading views. onCreateView inflates the
 * layout, sizes the grid from a column-count resource and adds spacing. Only when a connection is
 * present does it start a JsonTask bound to this fragment, with a URL built from
 * AppSession.baseUrl. The static setLoading toggles the progress bar, grid and not-found views.
 * Back press starts MainActivity.
 */
package app.jobs.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.util.NetworkUtil;
import com.belvenor.jobsingermany.MainActivity;
import com.belvenor.jobsingermany.R;

import app.adapter.GenericListAdapter;

import java.util.ArrayList;

import app.callbacks.BackPressHandler;

import util.StringUtil;

import common.AppSession;
import app.common.ItemSpacing;

import app.callbacks.JsonTask;

public class CompanyGridFragment extends Fragment implements BackPressHandler{

    public RecyclerView recyclerView;
    public GenericListAdapter adapter;
    public LinearLayout notFoundLayout;
    public ProgressBar progressBar;
    public final String tag = CompanyGridFragment.class.getSimpleName();
    /**
     * A fresh empty list is created on every onCreateView, so nothing from an earlier view
     * survives a re-creation.
     */
    public ArrayList list;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.row_recyclerview, viewGroup, false);
        this.list = new ArrayList();

        notFoundLayout = rootView.findViewById(R.id.lyt_not_found);
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.vertical_courses_list);

        // The column count comes from an integer resource rather than a constant, so changing it
        // needs no code edit.
        int gridColumns = getResources().getInteger(R.integer.number_of_column);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(gridColumns));

        ItemSpacing itemOffsetDecoration = new ItemSpacing(getActivity());
        recyclerView.addItemDecoration(itemOffsetDecoration);

        // With no connection no request is started, so the views keep whatever visibility the
        // inflated layout gives them.
        boolean connectionResult = NetworkUtil.isConnected(getActivity());
        if (connectionResult) {
            // The suffix starts with "&", so baseUrl must already contain a query string for the
            // URL to be well formed.
            new JsonTask(this).execute(new String[]{StringUtil.join(new StringBuilder(), AppSession.baseUrl, "&app_id=5")});
        }


        return rootView;
    }

    @Override
    public boolean onBackPressed() {
        // Starts MainActivity and returns false; how false is treated is up to whoever calls
        // BackPressHandler.
        startActivity(new Intent(getActivity(), MainActivity.class));
        return false;
    }

    /**
     * Loading shows only the progress bar. Finishing hides the bar and shows the grid but leaves
     * the not-found view untouched, so an empty result must make that view visible separately.
     */
    public static void setLoading(CompanyGridFragment list, boolean loading) {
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
