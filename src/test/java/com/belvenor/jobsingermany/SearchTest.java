/*
 * Tests job search starting from home. advanced() opens the advanced search screen and waits for
 * its city list. search() picks a city and a query, then waits until results or the empty layout
 * show. The tests check intent extras, list contents, paging, pull-to-refresh and the interstitial
 * gate on result clicks. Jobs are added per test through the server's job_save call, so each
 * search sees known data. resetAds restores the static ad fields in AppSession after each test,
 * because the click test changes them.
 */
package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import common.AppSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Launcher;

public class SearchTest extends AppTest {

    /**
     * Restores interstitials off, a click threshold of 3 and a reset count of 5, the values the
     * click-counting test starts from.
     */
    @After
    public void resetAds() {
        AppSession.interstitialEnabled = "0";
        AppSession.interstitialClickCount = "3";
        AppSession.clickResetCount = "5";
    }

    private static SearchAdvancedActivity advanced(HomeActivity home) throws Exception {
        SearchAdvancedActivity screen = open(home, R.id.button_advanced_search);
        // counter reaching 1 marks that the city list has arrived. A search before that only shows
        // a loading toast.
        await(() -> screen.counter == 1);
        return screen;
    }

    /**
     * cityPosition is a spinner position, not a city id: position 0 of the full list is Berlin and
     * is sent as city_id 1.
     */
    private static SearchActivity search(SearchAdvancedActivity from, String query, int cityPosition) throws Exception {
        ((Spinner) from.findViewById(R.id.spCity)).setSelection(cityPosition);
        type(from, R.id.search_query, query);
        SearchActivity screen = open(from, R.id.searchBTN);
        // Waits until refreshing stops and either rows or the empty layout exist. visible() turns
        // the layout's visibility into 0 or 1 so it can be added to the item count.
        await(() -> !screen.swipeRefresh.isRefreshing() && screen.adapter.getItemCount() + visible(screen.notFoundLayout) > 0);
        return screen;
    }

    private static int visible(View view) {
        return view.getVisibility() == View.VISIBLE ? 1 : 0;
    }

    private static List<String> titles(View root) {
        return texts(root, R.id.text_job_title);
    }

    private static List<String> spinner(SearchAdvancedActivity screen) {
        Spinner spinner = screen.findViewById(R.id.spCity);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            out.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return out;
    }

    /** Adds a job of clara's company in Berlin through the server's own job_save request. */
    private void addBerlinJob(String title) throws Exception {
        // Spaces become + in the query string. User 3 with category 1 and city 1 puts the job in
        // Berlin, so a Berlin developer search finds it.
        call("job_save?user_id=3&job_cate_id=1&job_city_id=1&job_title=" + title.replace(' ', '+'));
    }

    /**
     * Returns the job_id of the activity the click started, or null when the click started
     * nothing, as during the interstitial wait.
     */
    private static String clickRow(SearchActivity screen, int row) {
        screen.recyclerView.getChildAt(row).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("job_id");
    }

    @Test
    public void searchFindsJobsAndOpensDetails() throws Exception {
        HomeActivity home = (HomeActivity) start();
        SearchAdvancedActivity advanced;
        // A search click made in this window is refused with a Loading toast and starts nothing,
        // because the cities have not arrived.
        synchronized (server) { // holds the server's replies back while the cities are asked for
            advanced = open(home, R.id.button_advanced_search);
            advanced.findViewById(R.id.searchBTN).performClick();
            assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(advanced).getNextStartedActivity());
        }

        await(() -> advanced.counter == 1);
        assertEquals(List.of("Berlin", "Munich", "Hamburg", "Vienna", "Graz", "Zurich", "Geneva"), spinner(advanced));

        advanced.findViewById(R.id.searchBTN).performClick();
        // An empty query sets an error on the query field and no activity starts.
        assertEquals("Please write the query!", advanced.searchQuery.getError().toString());
        assertNull(shadowOf(advanced).getNextStartedActivity());

        SearchActivity results = search(advanced, "developer", 0);
        assertEquals("developer", results.getIntent().getStringExtra("search_query"));
        // Spinner position 0, Berlin, reaches the results screen as city id 1.
        assertEquals("1", results.getIntent().getStringExtra("city_id"));
        assertEquals(List.of("Android Developer", "Java Developer"), titles(results.recyclerView));
        assertEquals(View.GONE, results.notFoundLayout.getVisibility());

        // Row 1 is the Java job, so the details screen gets job id 1.
        results.recyclerView.getChildAt(1).performClick();
        JobDetailsActivity details = next(results);
        assertEquals("1", details.getIntent().getStringExtra("job_id"));

        advanced.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(advanced).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void citiesFollowTheStoredCountryAndNothingFoundShowsTheEmptyLayout() throws Exception {
        // This user's stored country lists only Vienna and Graz. Position 0 is then city id 4,
        // where no developer job exists, so the empty layout shows.
        signIn("ben@example.com", "ben123");
        SearchAdvancedActivity advanced = advanced((HomeActivity) start());
        assertEquals(List.of("Vienna", "Graz"), spinner(advanced));

        SearchActivity none = search(advanced, "developer", 0);
        assertEquals("4", none.cityId);
        assertEquals(View.VISIBLE, none.notFoundLayout.getVisibility());
        assertEquals(View.GONE, none.recyclerView.getVisibility());
        assertEquals(0, titles(none.recyclerView).size());
    }

    @Test
    public void resultsPageWithLoadMoreAndRefreshWithAPull() throws Exception {
        // Nine added jobs plus the two seeded developer jobs make 11 matches: the first page holds
        // 10 and the eleventh needs a second load.
        for (int i = 1; i <= 9; i++) {
            addBerlinJob("Developer " + i);
        }
        SearchActivity results = search(advanced((HomeActivity) start()), "developer", 0);
        assertEquals(11, results.totalRecords);
        assertEquals(10, titles(results.recyclerView).size());

        // Scrolling to the tenth row makes the adapter fetch the next page, after which all 11
        // rows are present.
        results.recyclerView.scrollToPosition(9);
        await(() -> titles(results.recyclerView).size() == 11 && !results.adapter.loading);
        assertTrue(titles(results.recyclerView).contains("Java Developer"));
        // Scrolling to the last row with all 11 loaded fetches nothing more, so the count stays at
        // 11.
        results.recyclerView.scrollToPosition(10);
        Launcher.idle(500);
        assertEquals(11, results.adapter.getItemCount());

        // A twelfth match is added before the pull. The refreshed first page then holds 10 rows,
        // newest first, and totalRecords becomes 12.
        addBerlinJob("Developer 10");
        long now = SystemClock.uptimeMillis();
        // A down event followed by an up event 2000 pixels lower is a long enough drag for the
        // swipe layout to start a refresh.
        results.swipeRefresh.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 0, 0));
        results.swipeRefresh.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 2000, 0));
        await(() -> !results.swipeRefresh.isRefreshing() && results.adapter.getItemCount() == 10);
        assertEquals("Developer 10", titles(results.recyclerView).get(0));
        assertEquals(12, results.totalRecords);
    }

    @Test
    public void everyNthClickWaitsForTheInterstitial() throws Exception {
        SearchActivity results = search(advanced((HomeActivity) start()), "developer", 0);

        // Disabled: every click opens the job at once.
        for (int i = 0; i < 4; i++) {
            // With interstitials off, row 0 (job 2) opens on every click, even past the threshold
            // of 3.
            assertEquals("2", clickRow(results, 0));
        }

        // Counting from zero with a threshold of 3, clicks one and two open their jobs and the
        // third starts the ad wait instead.
        AppSession.clickCount = 0;
        AppSession.interstitialEnabled = "1";
        assertEquals("2", clickRow(results, 0));
        assertEquals("1", clickRow(results, 1));
        // Third click: the ad wait, then the job opens (the stand-in ad never loads).
        assertNull(clickRow(results, 0));
        assertTrue(results.progressDialog.isShowing());
        // Six seconds of looper time lets the wait end. It then closes the dialog and opens the
        // job that was clicked.
        Launcher.idle(6000);
        assertFalse(results.progressDialog.isShowing());
        assertEquals("2", shadowOf(results).getNextStartedActivity().getStringExtra("job_id"));

        // Clicks 4 and 5 open; the fifth resets the count to 1, so the ad comes again two clicks later.
        assertEquals("2", clickRow(results, 0));
        assertEquals("2", clickRow(results, 0));
        assertEquals(1, AppSession.clickCount);
        assertEquals("2", clickRow(results, 0));
        // This seventh click is the second after the reset, so it waits for the ad again before
        // opening job 2.
        assertNull(clickRow(results, 0));
        Launcher.idle(6000);
        assertEquals("2", shadowOf(results).getNextStartedActivity().getStringExtra("job_id"));
    }
}
