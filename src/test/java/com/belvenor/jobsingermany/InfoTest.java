/*
 * Tests the drawer actions of both host screens: the about and privacy pages filled from the
 * server, the offline guard, a refused about request, the rate, share and website links, and the
 * logout confirmation. click returns the intent a view's click started, press runs a dialog button
 * and lets posted work finish, and logoutDialog opens the confirmation from the drawer. Started
 * intents are consumed as they are read, so each check sees only what its own click started.
 */
package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.ConnectivityManager;
import android.view.View;
import common.AppSession;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import server.Launcher;

/** Jobs 20 (about and privacy) and 22 (drawer actions). */
public class InfoTest extends AppTest {

    /**
     * Package name that the store link and the share text are expected to end with.
     */
    private static final String PACKAGE = "com.belvenor.jobsingermany";

    @Test
    public void aboutAndPrivacyShowTheServersTexts() throws Exception {
        MainActivity main = main();
        AboutUsActivity about = open(main, R.id.menu_go_about);
        await(() -> about.contentLayout.getVisibility() == View.VISIBLE);
        View root = about.getWindow().getDecorView();
        assertEquals("Jobs", text(root, R.id.text_app_name));
        assertEquals("Version 3.4", text(root, R.id.text_app_version));
        assertEquals("Jobs Team", text(root, R.id.text_developer));
        assertEquals("team@example.com", text(root, R.id.text_email));
        assertEquals("www.example.com", text(root, R.id.text_website));
        assertEquals("+49 30 1234567", text(root, R.id.text_phone));
        assertTrue(shadowOf(about.descriptionWebView).getLastLoadDataWithBaseURL().data
                .contains("<p>Find jobs and employers, apply with your CV, or post your own openings.</p>"));

        PrivacyActivity privacy = open(main, R.id.menu_go_privacy);
        await(() -> privacy.webView.getVisibility() == View.VISIBLE);
        assertTrue(shadowOf(privacy.webView).getLastLoadDataWithBaseURL().data
                .contains("<p>We store your account data only to run the job board. We never sell it.</p>"));
    }

    @Test
    public void aboutOfflineShowsToastAndSendsNothing() throws Exception {
        MainActivity main = main();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the about screen toast at once. After a second of
        // idling, the server's request log must hold no request for /about.
        shadowOf(cm).setActiveNetworkInfo(null);
        open(main, R.id.menu_go_about);
        assertEquals("Network not available!", ShadowToast.getTextOfLatestToast());
        Launcher.idle(1000);
        assertTrue(server.requests().stream().noneMatch(r -> r.startsWith("/about")));
    }

    @Test
    public void aboutRefusedByTheServerShowsNoData() throws Exception {
        MainActivity main = main();
        // Pointing the about address at a profile request for user 0 makes the server refuse it,
        // and the screen is expected to show its no-data string.
        AppSession.aboutUrl = server.baseUrl() + "profile?user_id=0";
        AboutUsActivity about = open(main, R.id.menu_go_about);
        awaitToast(about.getString(R.string.nodata));
    }

    @Test
    public void rateShareAndWebsiteOpenTheirPages() throws Exception {
        MainActivity main = main();
        Intent rate = click(main, R.id.menu_go_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
        // No store app installed: the web store page (only a browser handles the link).
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + PACKAGE)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = click(main, R.id.menu_go_rate);
        assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE, web.getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        Intent share = click(main, R.id.menu_go_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(main.getString(R.string.share_msg) + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        Intent site = click(main, R.id.text_website);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // The website text shown in the drawer is opened with an http scheme added in front.
        assertEquals("http://www.example.com", site.getDataString());
    }

    @Test
    public void logoutAsksAndClearsTheUserOnlyWhenConfirmed() throws Exception {
        MainActivity main = signIn("anna@example.com", "anna123");
        AlertDialog dialog = logoutDialog(main);
        assertEquals(main.getString(R.string.logout_msg), shadowOf(dialog).getMessage().toString());
        // Cancelling closes the dialog, keeps the user signed in and starts nothing.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals("anna@example.com", MyApplication.getInstance().getUserEmail());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Confirming empties the stored user id, finishes the host and starts SignInActivity.
        press(logoutDialog(main), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", MyApplication.getInstance().getUserId());
        assertTrue(main.isFinishing());
        SignInActivity signIn = next(main);
        assertTrue(signIn.findViewById(R.id.button_log_in).isShown());
    }

    @Test
    public void providerDrawerOpensAboutAndLogsOut() throws Exception {
        // This account signs in to the provider host, whose drawer has the same about and logout
        // items.
        JobProviderMainActivity host = signIn("clara@example.com", "clara123");
        AboutUsActivity about = open(host, R.id.menu_go_about);
        await(() -> about.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("Jobs Team", text(about.getWindow().getDecorView(), R.id.text_developer));

        press(logoutDialog(host), DialogInterface.BUTTON_POSITIVE);
        assertEquals("", MyApplication.getInstance().getUserId());
        assertTrue(next(host) instanceof SignInActivity);
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so each call reports only what its
        // own click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // The dialog's button handlers may post work to the main looper; idling lets it run before
        // the test checks the outcome.
        Launcher.idle(100);
    }

    private static AlertDialog logoutDialog(Activity host) {
        host.findViewById(R.id.menu_go_logout).performClick();
        // The dialog must be showing right after the click, so the test fails early if logout
        // skipped the confirmation.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
