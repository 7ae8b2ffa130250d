/*
 * Drives the job application flow end to end against the per-test server: signing in, opening a
 * job from the latest list, reaching the SendEmail screen and uploading a PDF CV on UploadResume.
 * Robolectric shadows stand in for the permission prompt, the file chooser, the content resolver
 * and toasts. Each result is checked both on screen and in the server's JSON state. The helpers
 * applyFor and applications are shared by the tests, and every test starts from signIn on a fresh
 * server set up by AppTest.
 */
package com.belvenor.jobsingermany;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import common.AppSession;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import server.Launcher;

public class ApplyTest extends AppTest {

    /**
     * Action of the intent that Robolectric records as a started activity when an activity calls
     * requestPermissions, so a permission prompt can be told apart from a real screen start.
     */
    private static final String ASK = "android.content.pm.action.REQUEST_PERMISSIONS";

    /**
     * Only the newest toast is visible to these checks, so each assertion on it must run before
     * anything else posts another toast.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Scans the whole applications array of the server state and counts the rows whose job and
     * user ids both match. For example, applications(5, 1) is 0 before the first send and 1 after
     * it, and it must stay 1 when the server refuses a repeat.
     */
    private int applications(int jobId, int userId) throws Exception {
        JSONArray all = server.state().getJSONArray("applications");
        int n = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject a = all.getJSONObject(i);
            n += a.getInt("job_id") == jobId && a.getInt("user_id") == userId ? 1 : 0;
        }
        return n;
    }

    /**
     * Clicks the row showing the title, waits until the details screen has filled in its job, then
     * clicks apply. Before returning the send screen it checks that onCreate asked for two
     * permissions.
     */
    private SendEmail applyFor(MainActivity main, String title) throws Exception {
        row(main, title).performClick();
        JobDetailsActivity details = next(main);
        // The details screen fills job.id only after its load finishes; clicking apply before that
        // could start SendEmail without the job's data.
        await(() -> details.job.id != null);
        SendEmail send = open(details, R.id.button_apply);
        // onCreate asks for the storage permissions (the permission screen is the last start).
        assertEquals(2, shadowOf(send).getLastRequestedPermission().requestedPermissions.length);
        // getNextStartedActivity removes the recorded permission prompt, so later checks of
        // started activities on this screen see only what the send button starts.
        assertEquals(ASK, shadowOf(send).getNextStartedActivity().getAction());
        return send;
    }

    @Test
    public void uploadResume() throws Exception {
        // This account starts without a CV on the server, so the upload screen first shows the
        // no-CV image.
        MainActivity main = signIn("ben@example.com", "ben123");
        ProfileActivity profile = open(main, R.id.menu_go_profile);
        UploadResume upload = open(profile, R.id.text_profile_resume);
        View root = upload.getWindow().getDecorView();
        assertEquals(View.VISIBLE, upload.findViewById(R.id.noCvImage).getVisibility());

        // Without the permission the button asks for it and opens nothing.
        upload.findViewById(R.id.btnChooseResume).performClick();
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE},
                shadowOf(upload).getLastRequestedPermission().requestedPermissions);
        assertEquals(ASK, shadowOf(upload).getNextStartedActivityForResult().intent.getAction());
        // Request code 1 is fed back with a denial, and the screen is expected to answer with a
        // toast only.
        upload.onRequestPermissionsResult(1, new String[]{READ_EXTERNAL_STORAGE}, new int[]{PERMISSION_DENIED});
        assertEquals("Permission denied", toast());
        // peek leaves the queue untouched; the point is that the denial did not open the file
        // chooser.
        assertFalse(Intent.ACTION_CHOOSER.equals(shadowOf(upload).peekNextStartedActivity().getAction()));

        // Once the permission is granted on the application, the same click skips the prompt and
        // starts the chooser directly.
        shadowOf(upload.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
        upload.findViewById(R.id.btnChooseResume).performClick();
        Intent chooser = shadowOf(upload).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(pick.getAction().equals(Intent.ACTION_GET_CONTENT) || pick.getAction().equals(Intent.ACTION_OPEN_DOCUMENT));
        assertEquals("application/pdf", pick.getType());

        // A cancelled pick leaves nothing to upload.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        shadowOf(upload).clickMenuItem(R.id.menu_edit);
        assertEquals("please select your Resume/CV!", toast());

        // A short PDF-shaped byte array; registerInputStream makes the content resolver return it
        // for this URI. The screen is expected to show the last segment of the URI as the file
        // name.
        byte[] pdf = "%PDF-1.4\n% Ben's CV\n%%EOF\n".getBytes(UTF_8);
        Uri uri = Uri.parse("content://docs.test/document/ben_cv.pdf");
        shadowOf(upload.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(pdf));
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("ben_cv.pdf", text(root, R.id.textResume));
        // A later pick that cannot be copied leaves nothing to upload.
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://docs.test")));
        assertEquals("selected pdf not in internal storage!", toast());
        shadowOf(upload).clickMenuItem(R.id.menu_edit);
        assertEquals("please select your Resume/CV!", toast());
        // A ByteArrayInputStream can be read only once, so the stream is registered again before
        // the second good pick.
        shadowOf(upload.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(pdf));
        shadowOf(upload).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));

        shadowOf(upload).clickMenuItem(R.id.menu_edit);
        // The upload runs asynchronously, so the test waits for its toast; by then the progress
        // dialog must be closed.
        await(() -> "Resume uploaded".equals(toast()));
        assertFalse(upload.progressDialog.isShowing());
        assertEquals(View.VISIBLE, upload.findViewById(R.id.cvImage).getVisibility());
        // The server stores the file under the user's id and the picked name (2 for this account),
        // and resumePath points at its files route. The final download checks that the bytes match
        // what was picked.
        assertEquals(server.baseUrl() + "files/2_ben_cv.pdf", AppSession.resumePath);
        assertEquals("2_ben_cv.pdf", server.state().getJSONArray("users").getJSONObject(1).getString("user_resume"));
        try (InputStream in = new URL(AppSession.resumePath).openStream()) {
            assertArrayEquals(pdf, in.readAllBytes());
        }
    }

    @Test
    public void applyWithResume() throws Exception {
        // This account already has a CV on the server, so the send screen is expected to report it
        // as attached and to prefill the recipient, the sender and the subject.
        MainActivity main = signIn("anna@example.com", "anna123");
        SendEmail send = applyFor(main, "Data Analyst");
        View root = send.getWindow().getDecorView();
        assertEquals("jobs@nordlicht.example.com", text(root, R.id.to_email));
        assertEquals("anna@example.com", text(root, R.id.edit_from_email));
        assertEquals("Application for Data Analyst", text(root, R.id.edit_subject));
        assertTrue(text(root, R.id.edit_body).contains("Post Free Job:"));
        assertEquals("you have already attached the CV", text(root, R.id.IsResume));
        assertEquals(0, applications(5, 1));

        send.findViewById(R.id.button_send_email).performClick();
        // Sending records the application first and then starts a chooser wrapping the mail
        // intent; the test waits for that chooser.
        Intent chooser = Launcher.awaitNext(send, 10000);
        assertEquals("Your application has been sent", toast());
        assertEquals(1, applications(5, 1));
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"jobs@nordlicht.example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Application for Data Analyst", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The attachment is shared through the app's own content authority. The CV has been copied
        // into the external "resume" files directory under the server's file name.
        Uri stream = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.belvenor.jobsingermany.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/1_anna_becker_cv.pdf"));
        File copy = new File(send.getExternalFilesDir("resume"), "1_anna_becker_cv.pdf");
        assertTrue(new String(Files.readAllBytes(copy.toPath()), UTF_8).contains("CV of Anna Becker"));

        // A second send is refused by the server; the screen stays and offers nothing.
        send.findViewById(R.id.button_send_email).performClick();
        // The server refuses the second application. The count stays 1, the screen stays open and
        // no chooser is started.
        await(() -> "Already applied".equals(toast()));
        assertEquals(1, applications(5, 1));
        assertFalse(send.isFinishing());
        assertNull(shadowOf(send).getNextStartedActivity());
    }

    @Test
    public void applyWithoutResume() throws Exception {
        // This account has no CV, so the label invites an upload and clicking it opens
        // UploadResume over the send screen.
        MainActivity main = signIn("ben@example.com", "ben123");
        SendEmail send = applyFor(main, "Kitchen Chef");
        assertEquals("Please attach your Resume/CV", text(send.getWindow().getDecorView(), R.id.IsResume));
        UploadResume upload = open(send, R.id.IsResume);
        assertEquals(View.VISIBLE, upload.findViewById(R.id.noCvImage).getVisibility());

        // The send button still works on the send screen behind the upload screen. Without a CV
        // the application is recorded, the screen finishes and no mail chooser is started.
        send.findViewById(R.id.button_send_email).performClick();
        await(send::isFinishing);
        assertEquals("Your application has been sent", toast());
        assertEquals(1, applications(10, 2));
        assertNull(shadowOf(send).getNextStartedActivity());
    }
}
