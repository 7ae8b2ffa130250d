/*
 * Swaps two child fragments inside latest_container through the child fragment manager, and the
 * two tab buttons show which one is visible. Once created, each fragment is kept and only hidden
 * or shown afterwards, so the same instances are reused on every tab switch.
 */
package app.jobs.ui;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.belvenor.jobsingermany.R;

/**
 * The latest jobs (JobListFragment) and companies (CompanyListFragment) under two tabs, jobs
 * first. The company list is created the first time its tab is picked.
 */
public class LatestFragment extends Fragment {

    public Button jobsTab;
    public Button companiesTab;
    public JobListFragment jobListFragment;
    public CompanyListFragment companyListFragment;

    public LatestFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = inflater.inflate(R.layout.fragment_latest, viewGroup, false);
        jobsTab = rootView.findViewById(R.id.tab_jobs);
        companiesTab = rootView.findViewById(R.id.tab_companies);
        jobsTab.setOnClickListener(v -> showJobs());
        companiesTab.setOnClickListener(v -> showCompanies());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Runs here rather than earlier because the tab buttons it disables are assigned in
        // onCreateView.
        showJobs();
    }

    public void showJobs() {
        FragmentManager manager = getChildFragmentManager();
        if (jobListFragment == null) {
            jobListFragment = new JobListFragment();
            manager.beginTransaction().add(R.id.latest_container, jobListFragment).commit();
        }
        // Before the company tab has ever been opened, there is nothing to hide.
        if (companyListFragment != null) {
            manager.beginTransaction().hide(companyListFragment).show(jobListFragment).commit();
        }
        // The tab for the visible list is disabled, so clicking it again does nothing.
        jobsTab.setEnabled(false);
        companiesTab.setEnabled(true);
    }

    public void showCompanies() {
        FragmentManager manager = getChildFragmentManager();
        if (companyListFragment == null) {
            companyListFragment = new CompanyListFragment();
            // jobListFragment is non-null here because onViewCreated has already run showJobs.
            manager.beginTransaction().hide(jobListFragment).add(R.id.latest_container, companyListFragment).commit();
        } else {
            manager.beginTransaction().hide(jobListFragment).show(companyListFragment).commit();
        }
        jobsTab.setEnabled(true);
        companiesTab.setEnabled(false);
    }
}
