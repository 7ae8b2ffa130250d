package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import common.AppSession;
import java.lang.reflect.Method;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.JobServer;
import server.Launcher;

/** Runs each test against a fresh backend replacement, starting the app from SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected JobServer server;

    @Before
    public void startServer() {
        server = JobServer.start(0);
        AppSession.setServer(server.baseUrl());
        AppSession.clickCount = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The launcher's start: SplashActivity, then the screen the startup leads to. */
    protected Activity start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.belvenor.jobsingermany", SplashActivity.class.getName());
        return next(Launcher.open(launcher));
    }

    /** Opens the screen the activity started next. */
    protected static <T extends Activity> T next(Activity from) throws Exception {
        return Launcher.open(Launcher.awaitNext(from, 10000));
    }

    /** The host goes to the background and comes back (another screen was on top). */
    protected static void pauseAndResume(Activity activity) throws Exception {
        Method pause = Activity.class.getDeclaredMethod("performPause");
        pause.setAccessible(true);
        pause.invoke(activity);
        Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
        resume.setAccessible(true);
        resume.invoke(activity, false, "back");
    }

    /** Clicks the view and opens the screen that click starts. */
    protected static <T extends Activity> T open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    protected static void await(java.util.function.BooleanSupplier condition) throws Exception {
        Launcher.await(condition, 10000);
    }

    protected static void awaitToast(String text) throws Exception {
        await(() -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of all views with the id under root, in order. */
    protected static java.util.List<String> texts(View root, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i), id));
            }
        }
        return out;
    }

    /** Sends a request straight to the server (path and query after the base address). */
    protected void call(String request) throws java.io.IOException {
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + request).openStream()) {
            in.readAllBytes();
        }
    }

    protected static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /** The TextView under root showing exactly this text, or null. */
    protected static TextView withText(View root, String value) {
        if (root instanceof TextView && value.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for a list row showing the text and returns it (its nearest clickable parent or list item). */
    protected static View row(Activity activity, String value) throws Exception {
        View root = activity.getWindow().getDecorView();
        await(() -> withText(root, value) != null);
        View view = withText(root, value);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** From the start to the seekers' host, signed in with the account given (null: skipped). */
    protected MainActivity main() throws Exception {
        HomeActivity home = (HomeActivity) start();
        return open(home, R.id.button_browse_jobs);
    }

    /** Signs in from the drawer of MainActivity and returns the host the login leads to. */
    protected <T extends Activity> T signIn(String email, String password) throws Exception {
        SignInActivity signIn = open(main(), R.id.menu_go_signin);
        type(signIn, R.id.edt_email, email);
        type(signIn, R.id.edt_password, password);
        T host = open(signIn, R.id.button_log_in);
        assertEquals(email, MyApplication.getInstance().getUserEmail());
        return host;
    }
}
