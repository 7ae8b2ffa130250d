/*
 * Covers the seeker's browsing screens: the latest jobs with paging and pull-to-refresh, the
 * companies tab, the categories grid, job and company details, favourites and company likes.
 * Helpers reach into MainActivity's fragment container for LatestFragment and its child fragments.
 * They wait on adapter and refresh state, because every list loads asynchronously from the
 * per-test server. openJob and openCompany chain list, click and details screen, so a test can
 * start from a fully loaded detail view. Likes are read back from the server state to confirm what
 * the screens show. All expected titles, counts and ids come from the server's seed data.
 */
package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.jobs.ui.CompanyGridFragment;
import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.FavouriteFragment;
import app.jobs.ui.JobListFragment;
import app.jobs.ui.LatestFragment;
import common.AppSession;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Launcher;

public class BrowseTest extends AppTest {

    /**
     * Titles of the first page in list order. The full list holds 12 jobs, so loading more adds
     * exactly two rows after these ten.
     */
    private static final List<String> PAGE_1 = Arrays.asList("IT Support Technician", "Receptionist",
            "Kitchen Chef", "Physiotherapist", "Care Assistant", "Registered Nurse", "Electrical Engineer",
            "Data Analyst", "DevOps Engineer", "QA Engineer");

    /**
     * The cast holds only while the latest screen is the fragment in fragment_container; after a
     * different drawer item is chosen, this would fail.
     */
    private static LatestFragment latest(MainActivity main) {
        return (LatestFragment) main.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Returns only after the first page has arrived and the refresh spinner has stopped, so row
     * counts and texts are stable.
     */
    private static JobListFragment jobs(MainActivity main) throws Exception {
        JobListFragment list = latest(main).jobListFragment;
        await(() -> list.adapter.getItemCount() > 0 && !list.swipeRefresh.isRefreshing());
        return list;
    }

    /**
     * Bringing the last row into view is what makes the adapter start loading the next page.
     */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /** A downward pull of 300 px on the layout, as a finger does it. */
    private static void pull(View layout) {
        // Four events share one down time; the pointer moves 150 px per step from y 10 to y 310,
        // so the layout sees a drag rather than a tap. The tests expect this to start a refresh.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 160, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 310, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 50, 310, 0));
    }

    /**
     * Counts like rows in the server state whose outl_id equals the company and whose user_id
     * equals the user; 0 or 1 is expected, never more.
     */
    private int likes(int company, int user) throws Exception {
        JSONArray likes = server.state().getJSONArray("likes");
        int n = 0;
        for (int i = 0; i < likes.length(); i++) {
            if (likes.getJSONObject(i).getInt("outl_id") == company && likes.getJSONObject(i).getInt("user_id") == user) {
                n++;
            }
        }
        return n;
    }

    private JobDetailsActivity openJob(MainActivity main, int row) throws Exception {
        JobListFragment list = jobs(main);
        // Rows 10 and 11 exist only on the second page, so the test scrolls first and waits until
        // all 12 items are in and loading has finished before clicking.
        if (row >= 10) {
            scrollToEnd(list.recyclerView);
            await(() -> list.adapter.getItemCount() == 12 && !list.adapter.loading);
        }
        list.recyclerView.getChildAt(row).performClick();
        JobDetailsActivity details = next(main);
        // The details screen sets job.id only once its load has returned, so this wait makes every
        // field ready to read.
        await(() -> details.job.id != null);
        return details;
    }

    private CompanyDetail openCompany(MainActivity main, int row) throws Exception {
        latest(main).companiesTab.performClick();
        CompanyListFragment companies = latest(main).companyListFragment;
        // The companies adapter is created only after the first load, so it is checked for null
        // before its count of two seeded companies.
        await(() -> companies.adapter != null && companies.adapter.getItemCount() == 2);
        companies.recyclerView.getChildAt(row).performClick();
        CompanyDetail detail = next(main);
        await(() -> detail.company.id != null);
        return detail;
    }

    @Test
    public void latestJobsPageLoadMoreRefreshAndOpen() throws Exception {
        MainActivity main = main();
        JobListFragment list = jobs(main);
        assertEquals(PAGE_1, texts(list.recyclerView, R.id.text_job_title));
        assertEquals(12, list.page);

        scrollToEnd(list.recyclerView);
        await(() -> list.adapter.getItemCount() == 12 && !list.adapter.loading);
        List<String> all = texts(list.recyclerView, R.id.text_job_title);
        assertEquals(Arrays.asList("Android Developer", "Java Developer"), all.subList(10, 12));
        scrollToEnd(list.recyclerView);
        // With all 12 jobs loaded, a second scroll to the end must not start another load: loading
        // stays false and the count stays 12.
        assertTrue(!list.adapter.loading && list.adapter.getItemCount() == 12);

        pull(list.swipeRefresh);
        // The pull clears the list at once, and then only the first page is loaded again, which
        // gives 10 rows and not 12.
        assertEquals(0, list.recyclerView.getChildCount());
        await(() -> list.adapter.getItemCount() == 10 && !list.swipeRefresh.isRefreshing());
        assertEquals(PAGE_1, texts(list.recyclerView, R.id.text_job_title));

        list.recyclerView.getChildAt(0).performClick();
        JobDetailsActivity details = next(main);
        // The first row opens job 12; the id travels to the details screen as a string extra.
        assertEquals("12", details.getIntent().getStringExtra("job_id"));
    }

    @Test
    public void latestCompaniesAndOpen() throws Exception {
        MainActivity main = main();
        latest(main).companiesTab.performClick();
        CompanyListFragment companies = latest(main).companyListFragment;
        await(() -> companies.adapter != null && companies.adapter.getItemCount() == 2);
        assertEquals(Arrays.asList("Nordlicht Software GmbH", "Alpen Care AG"),
                texts(companies.recyclerView, R.id.text_company_name));
        assertEquals(Arrays.asList("6 Jobs", "6 Jobs"), texts(companies.recyclerView, R.id.text_company_jobs));

        pull(companies.swipeRefresh);
        // As with jobs, a pull empties the companies list straight away and then refills it with
        // the same two rows.
        assertEquals(0, companies.recyclerView.getChildCount());
        await(() -> companies.adapter.getItemCount() == 2 && !companies.swipeRefresh.isRefreshing());
        assertEquals(2, companies.recyclerView.getChildCount());

        companies.recyclerView.getChildAt(1).performClick();
        CompanyDetail detail = next(main);
        assertEquals("2", detail.getIntent().getStringExtra("company_id"));
    }

    @Test
    public void categoriesShowJobCountsAndBackReturnsToMain() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.menu_go_category).performClick();
        CompanyGridFragment grid = (CompanyGridFragment) main.getFragmentManager()
                .findFragmentById(R.id.fragment_container);
        await(() -> grid.adapter != null);
        // The per-category counts 5, 2, 3 and 2 add up to the 12 seeded jobs.
        assertEquals(Arrays.asList("IT & Software", "Engineering", "Healthcare", "Hospitality"),
                texts(grid.recyclerView, R.id.text_item_title));
        assertEquals(Arrays.asList("5 Jobs", "2 Jobs", "3 Jobs", "2 Jobs"),
                texts(grid.recyclerView, R.id.text_item_subtitle));
        assertEquals("Categories", main.toolbar.getTitle().toString());

        // Back from the categories fragment starts MainActivity again instead of leaving the app.
        main.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void jobDetailsShowEveryFieldAndSave() throws Exception {
        // Row 11 is the second-page job. Each labelled field carries its fixed prefix, while the
        // qualification, skills, experience and salary are shown bare.
        JobDetailsActivity d = openJob(main(), 11);
        assertEquals("Java Developer", d.titleText.getText().toString());
        assertEquals("Nordlicht Software GmbH", d.companyText.getText().toString());
        assertEquals("Date Posted :- 2024-05-01", d.datePostedText.getText().toString());
        assertEquals("Designation :- Backend Developer", d.designationText.getText().toString());
        assertEquals("Category:- IT & Software", d.categoryText.getText().toString());
        assertEquals("Address :- Torstrasse 10, Berlin", d.addressText.getText().toString());
        assertEquals("Phone :- +49 30 3330000", d.phoneText.getText().toString());
        assertEquals("Website :- www.nordlicht.example.com", d.websiteText.getText().toString());
        assertEquals("Email :- jobs@nordlicht.example.com", d.emailText.getText().toString());
        assertEquals("B.Sc. Computer Science", d.qualificationText.getText().toString());
        assertEquals("Java, SQL", d.skillsText.getText().toString());
        assertEquals("3 years", d.experienceText.getText().toString());
        assertEquals("Vacancy :- 2", d.vacancyText.getText().toString());
        assertEquals("60000", d.salaryText.getText().toString());
        assertTrue(shadowOf(d.descriptionWebView).getLastLoadDataWithBaseURL().data
                .contains("<p>Build our booking backend.</p>"));
        assertEquals("Save Job", d.saveJobText.getText().toString());

        // Saving switches the label at once. A fresh host and details screen then show the job as
        // saved, so the saved state outlives both activities.
        d.saveJobText.performClick();
        assertEquals("Job Saved", d.saveJobText.getText().toString());
        JobDetailsActivity again = openJob(main(), 11);
        assertEquals("Job Saved", again.saveJobText.getText().toString());
    }

    @Test
    public void detailsTheServerRefusesShowItsMessage() throws Exception {
        MainActivity main = main();
        // Job and company id 99 are unknown to the server, and each screen is expected to show the
        // server's refusal as a toast.
        Launcher.open(new Intent(main, JobDetailsActivity.class).putExtra("job_id", "99"));
        awaitToast("Job not found");
        Launcher.open(new Intent(main, CompanyDetail.class).putExtra("company_id", "99"));
        awaitToast("Company not found");
    }

    @Test
    public void favouritesListOpenRemoveAndReloadOnResume() throws Exception {
        MainActivity main = main();
        // Saving a job from its details screen is what fills the favourites list shown next.
        openJob(main, 11).saveJobText.performClick();
        main.findViewById(R.id.menu_go_favourite).performClick();
        FavouriteFragment fav = (FavouriteFragment) main.getFragmentManager()
                .findFragmentById(R.id.fragment_container);
        assertEquals(Arrays.asList("Java Developer"), texts(fav.recyclerView, R.id.text_job_title));

        fav.recyclerView.getChildAt(0).performClick();
        JobDetailsActivity d = next(main);
        // The saved second-page job has id 1.
        assertEquals("1", d.getIntent().getStringExtra("job_id"));
        await(() -> d.job.id != null);
        assertEquals("Job Saved", d.saveJobText.getText().toString());

        // The second job is saved from another host while the favourites fragment stays in the
        // first one; it appears only after pauseAndResume makes the fragment reload. New saves are
        // appended after older ones.
        openJob(main(), 10).saveJobText.performClick();
        pauseAndResume(main);
        assertEquals(Arrays.asList("Java Developer", "Android Developer"),
                texts(fav.recyclerView, R.id.text_job_title));

        // Removing a row updates the list at once, and the removal holds after another reload on
        // resume.
        fav.recyclerView.getChildAt(0).findViewById(R.id.text_job_remove).performClick();
        assertEquals(Arrays.asList("Android Developer"), texts(fav.recyclerView, R.id.text_job_title));
        pauseAndResume(main);
        assertEquals(Arrays.asList("Android Developer"), texts(fav.recyclerView, R.id.text_job_title));
    }

    @Test
    public void companyDetailsLikeUnlikeAndLinks() throws Exception {
        // Signing in is needed for likes; the second company starts with no likes.
        MainActivity main = signIn("ben@example.com", "ben123");
        CompanyDetail c = openCompany(main, 1);
        assertEquals("Alpen Care AG", c.nameText.getText().toString());
        assertEquals("Company Head: David Huber", c.headText.getText().toString());
        assertEquals("Vienna", c.cityText.getText().toString());
        assertEquals("Email:- hr@alpencare.example.com", c.emailText.getText().toString());
        assertEquals("Address:- Ringstrasse 5, Vienna", c.addressText.getText().toString());
        assertEquals("Phone:- +43 1 4440000", c.phoneText.getText().toString());
        assertEquals("Web:- www.alpencare.example.com", c.websiteText.getText().toString());
        assertEquals("Operating Since:- 1998", c.operatingSinceText.getText().toString());
        assertEquals("No. of Employees:- 850", c.employeesText.getText().toString());
        assertEquals("0 Likes", c.likesText.getText().toString());

        // Each click toggles the like: the count, the toast and the server row all change, and the
        // image is tinted only while liked.
        c.likeImage.performClick();
        await(() -> c.likesText.getText().toString().equals("1 Likes"));
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, likes(2, 2));
        assertNotNull(c.likeImage.getColorFilter());

        c.likeImage.performClick();
        await(() -> c.likesText.getText().toString().equals("0 Likes"));
        assertEquals("Unliked", ShadowToast.getTextOfLatestToast());
        assertEquals(0, likes(2, 2));
        assertNull(c.likeImage.getColorFilter());

        // This company has a Facebook link but no Twitter link. The Twitter image therefore has no
        // drawable, and clicking it starts nothing.
        assertNotNull(c.facebookImage.getDrawable());
        assertNull(c.twitterImage.getDrawable());
        c.twitterImage.performClick();
        assertNull(shadowOf(c).getNextStartedActivity());
        c.facebookImage.performClick();
        Intent browser = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.facebook.com/alpencare-example", browser.getDataString());
    }

    @Test
    public void salaryDefaultTextForZeroAndEmpty() throws Exception {
        MainActivity main = main();
        // Rows 9 and 6 are the jobs whose salary is zero or empty; both are expected to show the
        // same default text.
        assertEquals("Not disclosed", openJob(main, 9).salaryText.getText().toString());
        assertEquals("Not disclosed", openJob(main, 6).salaryText.getText().toString());
    }

    @Test
    public void emptyListsShowTheNotFoundLayout() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.menu_go_favourite).performClick();
        FavouriteFragment fav = (FavouriteFragment) main.getFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // No job has been saved yet, so the favourites fragment shows its empty view.
        assertEquals(View.VISIBLE, fav.emptyView.getVisibility());

        // Pointing the job list at a search with no matches makes the latest screen show its
        // not-found layout and hide the list.
        AppSession.jobListUrl = server.baseUrl() + "search?search_query=nothing-like-this&city_id=&page=";
        main.findViewById(R.id.menu_go_latest).performClick();
        JobListFragment list = latest(main).jobListFragment;
        await(() -> list.notFoundLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.swipeRefresh.getVisibility());
        assertEquals(0, list.adapter.getItemCount());
    }

    @Test
    public void likeWithoutSignInShowsTheServerMessage() throws Exception {
        // The first company already has one like from the seed data.
        CompanyDetail c = openCompany(main(), 0);
        assertEquals("1 Likes", c.likesText.getText().toString());
        assertNull(c.likeImage.getColorFilter());
        c.likeImage.performClick();
        // Without a signed-in user the server refuses the like. The count stays at 1 and the
        // server still holds only the seeded row.
        await(() -> "Please sign in first".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1 Likes", c.likesText.getText().toString());
        assertEquals(1, server.state().getJSONArray("likes").length());
    }
}
