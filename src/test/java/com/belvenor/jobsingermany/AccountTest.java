/*
 * Robolectric tests that drive the account screens: sign in, sign up, forgot password, the profile
 * and profile editing. Each test clicks or types into views, then waits for a toast or a view
 * change. It checks the outcome in two places: the JSON state held by the test server, and what
 * the app keeps in MyApplication, AppSession and PrefsWriter. Several tests log out and sign in
 * again within one test, so the session has to be cleared between accounts.
 */
package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
import common.AppSession;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import prefs.PrefsWriter;
import server.Launcher;

public class AccountTest extends AppTest {

    /**
     * Passes only when the screen neither launched another activity nor started finishing, meaning
     * the action was refused in place.
     */
    private static void assertStays(Activity activity) {
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so repeated calls read
     * successive launches in order; it throws if nothing was launched.
     */
    private static String nextScreen(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Linear search of the server's users by exact email; returns null when absent, so chained
     * getString calls would throw on a missing user.
     */
    private JSONObject user(String email) throws Exception {
        JSONArray users = server.state().getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getString("user_email").equals(email)) {
                return users.getJSONObject(i);
            }
        }
        return null;
    }

    /**
     * The profile fills its name after it opens, so this waits for a non-empty name before any
     * test reads the other fields.
     */
    private ProfileActivity profile(String email, String password) throws Exception {
        ProfileActivity profile = open(signIn(email, password), R.id.menu_go_profile);
        await(() -> !text(profile.getWindow().getDecorView(), R.id.text_profile_name).isEmpty());
        return profile;
    }

    /**
     * The country list must hold its three entries before a test opens the picker or submits a
     * country.
     */
    private SignUpActivity signUpScreen() throws Exception {
        SignUpActivity screen = open(open(main(), R.id.menu_go_signin), R.id.text_sign_up);
        await(() -> screen.cities.size() == 3);
        return screen;
    }

    @Test
    public void signInKeepsTheUserAndOpensHisHost() throws Exception {
        // Anna is a job seeker: status "0", not a provider, a resume path under files/, and
        // country id "1" stored in preferences.
        Activity seekerHost = signIn("anna@example.com", "anna123");
        assertTrue(seekerHost instanceof MainActivity);
        MyApplication app = MyApplication.getInstance();
        assertEquals("1", app.getUserId());
        assertEquals("Anna Becker", app.getUserName());
        assertEquals("0", app.getStatus());
        assertFalse(app.isProvider());
        assertTrue(AppSession.resumePath.endsWith("files/1_anna_becker_cv.pdf"));
        assertEquals("1", PrefsWriter.getString("isCountryId"));

        // Logging out first means the provider values below come from Clara's sign-in and not from
        // Anna's session.
        app.logout();
        Activity providerHost = signIn("clara@example.com", "clara123");
        assertTrue(providerHost instanceof JobProviderMainActivity);
        assertEquals("3", app.getUserId());
        assertEquals("Clara Vogel", app.getUserName());
        assertEquals("1", app.getStatus());
        assertTrue(app.isProvider());
        assertEquals("1", AppSession.companyId);
        // An empty resume path shows that Anna's seeker value was cleared and not carried into the
        // provider session.
        assertEquals("", AppSession.resumePath);
    }

    @Test
    public void wrongPasswordStaysAndTheLinksLeadOn() throws Exception {
        SignInActivity signIn = open(main(), R.id.menu_go_signin);
        type(signIn, R.id.edt_email, "anna@example.com");
        type(signIn, R.id.edt_password, "wrong");
        signIn.findViewById(R.id.button_log_in).performClick();
        awaitToast("Invalid email or password");
        // On failure the progress dialog must be dismissed and no user id may be stored.
        assertFalse(signIn.progressDialog.isShowing());
        assertStays(signIn);
        assertEquals("", MyApplication.getInstance().getUserId());

        // Each click launches one screen and nextScreen consumes that intent, so the three checks
        // see the three launches in order; only Skip also finishes sign-in.
        signIn.findViewById(R.id.text_sign_up).performClick();
        assertEquals(SignUpActivity.class.getName(), nextScreen(signIn));
        signIn.findViewById(R.id.text_forgot).performClick();
        assertEquals(ForgotPasswordActivity.class.getName(), nextScreen(signIn));
        signIn.findViewById(R.id.button_skip).performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(signIn));
        assertTrue(signIn.isFinishing());
    }

    @Test
    public void signUpCreatesTheAccount() throws Exception {
        SignUpActivity signUp = signUpScreen();
        signUp.findViewById(R.id.linearLayout_changeCity).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 in the picker is Austria, which the server later stores as country id 2.
        shadowOf(picker).clickOnItem(1);
        assertEquals("Austria", text(signUp.getWindow().getDecorView(), R.id.txt_country_name));

        type(signUp, R.id.edt_name, "Nina Graf");
        type(signUp, R.id.edt_email, "nina@example.com");
        type(signUp, R.id.edt_password, "nina123");
        // Choosing the job-provider button makes the server record user_type "2".
        signUp.findViewById(R.id.rbJobProvider).performClick();
        Activity back = open(signUp, R.id.button_sign_up);
        assertTrue(back instanceof SignInActivity);
        assertEquals("Registration successful", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.progressDialog.isShowing());
        assertTrue(signUp.isFinishing());

        JSONObject nina = user("nina@example.com");
        assertEquals("Nina Graf", nina.getString("user_name"));
        assertEquals("2", nina.getString("user_type"));
        assertEquals(2, nina.getInt("user_coun_id"));
        assertEquals("nina123", nina.getString("user_password"));
    }

    @Test
    public void signUpRefusesAMissingCountryAndATakenEmail() throws Exception {
        SignInActivity signIn = open(main(), R.id.menu_go_signin);
        SignUpActivity signUp;
        // Clicking the country row while the countries are still missing gives a toast instead of
        // a picker; the await after the block waits for all three countries.
        synchronized (server) { // the countries are not in yet
            signUp = open(signIn, R.id.text_sign_up);
            signUp.findViewById(R.id.linearLayout_changeCity).performClick();
            assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
        }
        await(() -> signUp.cities.size() == 3);
        type(signUp, R.id.edt_name, "Ben Again");
        type(signUp, R.id.edt_email, "ben@example.com");
        type(signUp, R.id.edt_password, "x");
        // Submitting before any country is picked is refused with a toast.
        signUp.findViewById(R.id.button_sign_up).performClick();
        awaitToast("Please select your country");

        signUp.findViewById(R.id.linearLayout_changeCity).performClick();
        // Once a country is chosen, Ben's existing email is refused; the user count staying at 5
        // and his unchanged name show nothing was added or overwritten.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        signUp.findViewById(R.id.button_sign_up).performClick();
        awaitToast("Email already exists");
        await(() -> !signUp.progressDialog.isShowing());
        assertStays(signUp);
        assertEquals(5, server.state().getJSONArray("users").length());
        assertEquals("Ben Keller", user("ben@example.com").getString("user_name"));
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        SignInActivity signIn = open(main(), R.id.menu_go_signin);
        ForgotPasswordActivity forgot = open(signIn, R.id.text_forgot);
        // The toast text comes from the server: an unknown address keeps the screen open, while a
        // known one shows the reset message and closes it.
        type(forgot, R.id.edt_email, "nobody");
        forgot.findViewById(R.id.button_forgot_send).performClick();
        awaitToast("Email not found");
        assertFalse(forgot.isFinishing());

        type(forgot, R.id.edt_email, "ben@example.com");
        forgot.findViewById(R.id.button_forgot_send).performClick();
        awaitToast("Password reset link sent to your email");
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void profileShowsTheSeekerAndLeadsToCitiesEditAndLogout() throws Exception {
        ProfileActivity profile = profile("anna@example.com", "anna123");
        View root = profile.getWindow().getDecorView();
        assertEquals("Anna Becker", text(root, R.id.text_profile_name));
        assertEquals("anna@example.com", text(root, R.id.text_profile_email));
        assertEquals("Germany", text(root, R.id.text_profile_city));
        // A seeker sees only the seeker row; the company and add-company rows stay hidden.
        assertEquals(View.VISIBLE, profile.seekerView.getVisibility());
        assertEquals(View.GONE, profile.companyView.getVisibility());
        assertEquals(View.GONE, profile.addCompanyView.getVisibility());

        CityActivity cities = open(profile, R.id.text_profile_city);
        await(() -> cities.adapter != null);
        // The city screen lists Germany's cities in server order, and the not-found layout stays
        // hidden because the list is not empty.
        assertEquals(List.of("Berlin", "Munich", "Hamburg"), texts(cities.recyclerView, R.id.text_item_title));
        assertEquals(View.GONE, cities.notFoundLayout.getVisibility());

        shadowOf(profile).clickMenuItem(R.id.menu_edit);
        assertEquals(EditProfileActivity.class.getName(), nextScreen(profile));
        shadowOf(profile).clickMenuItem(R.id.menu_logout);
        // Logout asks for confirmation; after the positive button it opens sign-in and clears both
        // the user id and the stored country id.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Launcher.idle(100);
        assertEquals(SignInActivity.class.getName(), nextScreen(profile));
        assertEquals("", MyApplication.getInstance().getUserId());
        assertEquals("", PrefsWriter.getString("isCountryId"));
    }

    @Test
    public void profileShowsCompanyAddCompanyOrMissingCity() throws Exception {
        ProfileActivity clara = profile("clara@example.com", "clara123");
        assertEquals(View.VISIBLE, clara.companyView.getVisibility());
        assertEquals(View.GONE, clara.addCompanyView.getVisibility());
        assertEquals(View.GONE, clara.seekerView.getVisibility());
        clara.companyView.performClick();
        // Clara's company row passes her company id "1", the same value AppSession.companyId held
        // after her sign-in.
        assertEquals("1", shadowOf(clara).getNextStartedActivity().getStringExtra("company_id"));

        MyApplication.getInstance().logout();
        // Eva has no company, so her profile shows the add-company row in its place.
        ProfileActivity eva = profile("eva@example.com", "eva123");
        assertEquals(View.VISIBLE, eva.addCompanyView.getVisibility());
        assertEquals(View.GONE, eva.companyView.getVisibility());
        eva.addCompanyView.performClick();
        assertEquals(AddCompanyActivity.class.getName(), nextScreen(eva));

        MyApplication.getInstance().logout();
        // Finn is created straight through the server and gets id 6 after the five seeded users;
        // setting his country to 0 makes the profile show the update-city prompt.
        call("sign_up?user_type=1&user_coun_id=1&user_name=Finn&user_email=finn@example.com&user_password=finn1");
        call("profile_save?user_id=6&user_coun_id=0");
        ProfileActivity finn = profile("finn@example.com", "finn1");
        assertEquals("Please Update Your City", text(finn.getWindow().getDecorView(), R.id.text_profile_city));
    }

    @Test
    public void editProfileLoadsAndSavesTheProfile() throws Exception {
        ProfileActivity profile = profile("anna@example.com", "anna123");
        shadowOf(profile).clickMenuItem(R.id.menu_edit);
        EditProfileActivity edit = next(profile);
        Spinner countries = edit.findViewById(R.id.spCountry);
        // The country spinner gets its adapter only after loading, so the field checks wait for
        // it.
        await(() -> countries.getAdapter() != null);
        assertEquals("Anna Becker", edit.nameEdit.getText().toString());
        assertEquals("+49 151 1111111", edit.phoneEdit.getText().toString());
        assertEquals("Germany", countries.getSelectedItem());
        assertEquals(View.VISIBLE, edit.resumeView.getVisibility());
        assertEquals(View.GONE, edit.uploadResumeView.getVisibility());

        // An empty name is refused before anything reaches the server, so Anna's stored name is
        // unchanged.
        type(edit, R.id.edt_name, "");
        edit.saveButton.performClick();
        awaitToast("Please fill in name");
        assertEquals("Anna Becker", user("anna@example.com").getString("user_name"));
        type(edit, R.id.edt_name, "Anna Schmidt");
        // Taking another user's email is refused and the edit screen stays open.
        type(edit, R.id.edt_email, "ben@example.com");
        edit.saveButton.performClick();
        awaitToast("Email already exists");
        assertFalse(edit.isFinishing());

        type(edit, R.id.edt_email, "anna@example.com");
        // Spinner index 1 is Austria, so a successful save stores country id 2 on the server and
        // "2" in preferences.
        countries.setSelection(1);
        edit.saveButton.performClick();
        await(edit::isFinishing);
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.progressDialog.isShowing());
        JSONObject anna = user("anna@example.com");
        assertEquals("Anna Schmidt", anna.getString("user_name"));
        assertEquals(2, anna.getInt("user_coun_id"));
        assertEquals("Anna Schmidt", MyApplication.getInstance().getUserName());
        assertEquals("2", PrefsWriter.getString("isCountryId"));
        // Pausing and resuming the profile makes it show the saved name and city; the await covers
        // the time the reload takes.
        pauseAndResume(profile);
        await(() -> text(profile.getWindow().getDecorView(), R.id.text_profile_name).equals("Anna Schmidt"));
        assertEquals("Austria", text(profile.getWindow().getDecorView(), R.id.text_profile_city));
    }
}
