/*
 * Drives the app's launch path under Robolectric. splash() fires the launcher intent, and the
 * splash asks the test server for device_config, then opens intro, update or home depending on
 * that config. The tests check the screen reached, the requests sent and the AppSession fields
 * that were filled. freshProcess resets the static AppSession fields before each test. Each test
 * changes the server config or the device state before starting, because a launch reads them once.
 */
package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import app.activity.ActivityCallbacks;
import com.google.android.gms.internal.ads.NativeAdImpl;
import common.AppSession;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.Launcher;

/** Jobs 1 (launch) and 2 (home). */
public class LaunchTest extends AppTest {

    /**
     * Runs before each test so that one test's introState, showNative or request counter cannot
     * change the path the next launch takes.
     */
    @Before
    public void freshProcess() {
        // AppSession is static and outlives a test; a new process starts from its defaults.
        AppSession.latestVersion = "3.4";
        AppSession.introState = 0;
        AppSession.showNative = "0";
        AppSession.interstitialRequested = 0;
    }

    /**
     * Builds the MAIN/LAUNCHER intent a home screen sends for this package and hands it to
     * Launcher.open. The cast holds because the component named is SplashActivity.
     */
    private SplashActivity splash() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.belvenor.jobsingermany", SplashActivity.class.getName());
        return (SplashActivity) Launcher.open(launcher);
    }

    @Test
    public void launchReachesHomeWhichLeadsToJobsAndSearch() throws Exception {
        // The ANDROID_ID written here is what the launch copies into AppSession.deviceId and sends
        // as devi_id in the config query.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-42");
        SplashActivity splash = splash();
        HomeActivity home = next(splash);

        assertEquals("device-42", AppSession.deviceId);
        // Only one request is made, the config call, with app id 5 and the device id set above in
        // its query.
        assertEquals(1, server.requests().size());
        assertTrue(server.requests().get(0).endsWith("device_config?app_id=5&devi_id=device-42"));
        assertTrue(splash.isFinishing());
        // First launch: the splash interstitial is requested; the stand-in has no fill.
        assertEquals(1, AppSession.interstitialRequested);
        assertNull(splash.interstitialAd);
        // The fresh-user flag is read with a default of false, so this check fails if the first
        // launch never writes the key.
        assertTrue(MyApplication.getInstance().getSharedPreferences(MyApplication.getInstance().prefsName,
                Context.MODE_PRIVATE).getBoolean("isFreshUser", false));

        // Home: the native-ad area stays empty; its buttons lead on.
        assertEquals(View.GONE, home.loadingView.getVisibility());
        assertEquals(View.GONE, home.templateView.getVisibility());
        assertNull(home.interstitialAd);
        // open clicks the button and returns the activity it started. The menu text shows that
        // MainActivity's navigation menu was built from the app's strings.
        MainActivity main = open(home, R.id.button_browse_jobs);
        assertEquals(getString(R.string.menu_about), text(main.navigationMenu, R.id.menu_go_about));
        SearchAdvancedActivity search = open(home, R.id.button_advanced_search);
        // Back from the search screen explicitly starts HomeActivity, so the next started intent
        // names that class.
        search.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introStateShowsIntroThenHome() throws Exception {
        // An intro_state of 1 sends the launch to IntroActivity instead of home, and the value is
        // copied into AppSession.introState.
        server.setConfig("intro_state", 1);
        IntroActivity intro = (IntroActivity) start();
        assertEquals(1, AppSession.introState);
        HomeActivity home = open(intro, R.id.button_get_started);
        assertTrue(intro.isFinishing());
        assertTrue(home.browseJobsButton.isShown());
    }

    @Test
    public void newerVersionShowsUpdateScreenAndOlderGoesHome() throws Exception {
        // 3.5 is newer than the 3.4 set in freshProcess, so the launch stops at UpdateYourApp,
        // which shows that version.
        server.setConfig("app_version", "3.5");
        UpdateYourApp update = (UpdateYourApp) start();
        assertEquals("Version 3.5", text(update.getWindow().getDecorView(), R.id.txt_version_name));
        assertEquals("Update App", update.updateButton.getText().toString());
        // The button starts an ACTION_VIEW intent on the store's market scheme for this package's
        // details.
        update.updateButton.performClick();
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.belvenor.jobsingermany", store.getDataString());

        // Another version that is not newer goes home.
        server.setConfig("app_version", "3.3");
        // start() runs a new launch that reads the changed config, so this time the update screen
        // is skipped.
        assertTrue(start() instanceof HomeActivity);
    }

    @Test
    public void nativeAdsOnLeaveTheAreaEmpty() throws Exception {
        // With show_native on, home asks for a native ad. After idling, none has arrived, so
        // nativeAd stays null and the template stays hidden.
        server.setConfig("show_native", "1");
        HomeActivity home = (HomeActivity) start();
        Launcher.idle(1000);
        assertNull(home.nativeAd);
        assertEquals(View.GONE, home.templateView.getVisibility());
        // With neither flag on, an ad that arrives is destroyed and not kept.
        AppSession.showNative = "0";
        // A one-element array lets the anonymous ad record the call, since a plain local cannot be
        // assigned from inside it.
        boolean[] destroyed = {false};
        // Hands an ad straight to the load callback for home; the destroy override records whether
        // the callback released it.
        new ActivityCallbacks(15, home).onNativeAdLoaded(new NativeAdImpl() {
            @Override public void destroy() { destroyed[0] = true; }
        });
        assertTrue(destroyed[0]);
        assertNull(home.nativeAd);
        assertTrue(open(home, R.id.button_browse_jobs) instanceof MainActivity);
    }

    @Test
    public void unreachableServerStillMovesOn() throws Exception {
        // Points the app at port 1 on localhost, where nothing is expected to listen. The config
        // call fails and the launch still reaches home.
        AppSession.setServer("http://127.0.0.1:1/");
        assertTrue(start() instanceof HomeActivity);
    }

    @Test
    public void offlineShowsToastAndSendsNothing() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection, so the splash toasts and never
        // contacts the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        String before = server.state().toString();
        SplashActivity splash = splash();
        assertEquals("Network not available!", ShadowToast.getTextOfLatestToast());
        // Idling twice with a real sleep between gives any background thread time to finish and
        // post back before the checks.
        Launcher.idle(2000);
        Thread.sleep(300);
        Launcher.idle(2000);
        assertEquals(0, server.requests().size());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Comparing the whole server state as text catches any write, not only requests the server
        // logged.
        assertEquals(before, server.state().toString());
    }

    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
