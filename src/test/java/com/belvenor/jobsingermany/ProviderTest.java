/*
 * Covers the job-provider side. Each test signs in as a provider and clicks through the job list,
 * applicant list, add-job, edit-job and add-company screens. It then checks both what the screens
 * show and the server's stored JSON, read back through record(). The server starts with 12 jobs
 * and 2 companies, which is why new records get ids 13 and 3. A successful save returns to a fresh
 * provider list, so tests check the stored record and the row shown in that list.
 */
package com.belvenor.jobsingermany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import common.AppSession;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ProviderTest extends AppTest {

    /**
     * Scans one table of the server state for the first row whose key field equals id. It returns
     * null when no row matches.
     */
    private JSONObject record(String table, String key, int id) throws Exception {
        JSONArray rows = server.state().getJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getInt(key) == id) {
                return rows.getJSONObject(i);
            }
        }
        return null;
    }

    @Test
    public void jobsAndApplicants() throws Exception {
        JobProviderMainActivity host = signIn("clara@example.com", "clara123");
        View java = row(host, "Java Developer");
        // The list holds the 6 jobs of this provider. Jobs of other providers, such as the nurse
        // job, are not shown.
        assertEquals(6, host.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.vertical_courses_list)
                .getAdapter().getItemCount());
        assertEquals("1 Applicants", text(java, R.id.text_job_applicants));
        assertEquals("0 Applicants", text(row(host, "Data Analyst"), R.id.text_job_applicants));
        assertNull(withText(host.getWindow().getDecorView(), "Registered Nurse"));

        java.performClick();
        // Clicking a job row opens the applicant list for that job, with the id passed as a
        // string.
        UserListActivity users = next(host);
        assertEquals("1", users.jobId);
        View anna = row(users, "Anna Becker");
        assertEquals("anna@example.com", text(anna, R.id.text_item_subtitle));
        // Phone and country are joined into one detail line with two spaces between them.
        assertEquals("+49 151 1111111  Germany", text(anna, R.id.text_item_detail));
        assertEquals(users.getString(R.string.view_resume), text(anna, R.id.text_item_link));
        // The resume link opens the applicant's file with ACTION_VIEW. Its URL is the server base
        // URL plus files/ and the stored file name.
        anna.findViewById(R.id.text_item_link).performClick();
        Intent view = shadowOf(users).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "files/1_anna_becker_cv.pdf", view.getDataString());
        assertEquals(View.GONE, users.notFoundLayout.getVisibility());

        row(host, "Data Analyst").performClick();
        UserListActivity none = next(host);
        // The empty-state layout is set only once the applicant load has finished, so the test
        // waits for the adapter before checking it.
        await(() -> none.adapter != null);
        assertEquals(View.VISIBLE, none.notFoundLayout.getVisibility());

        // Clicking the edit link inside the row opens EditJobActivity for the same job, not the
        // applicant list.
        java.findViewById(R.id.text_job_edit).performClick();
        EditJobActivity edit = next(host);
        assertEquals("1", edit.jobId);
    }

    @Test
    public void addJob() throws Exception {
        JobProviderMainActivity host = signIn("clara@example.com", "clara123");
        AddJobActivity add = open(host, R.id.button_add_job);
        // The form is shown once categories (4) and cities (3, for this provider) have loaded from
        // the server.
        await(() -> add.categories.size() == 4 && add.cities.size() == 3);
        assertEquals(View.VISIBLE, add.formView.getVisibility());
        assertEquals(View.VISIBLE, add.submitButton.getVisibility());

        // The server refuses a job without a title.
        add.submitButton.performClick();
        awaitToast("Please fill in title");
        // The job count is still 12, so a refused save writes nothing.
        assertEquals(12, server.state().getJSONArray("jobs").length());

        type(add, R.id.edt_job_title, "Frontend Developer");
        type(add, R.id.edt_job_designation, "Web Developer");
        type(add, R.id.edt_job_salary, "55000");
        // Spinner positions map to server values: category position 1 is id 2, city position 2 is
        // id 3, and shift position 1 is Night, as the stored record below confirms.
        add.categorySpinner.setSelection(1);
        add.citySpinner.setSelection(2);
        add.shiftSpinner.setSelection(1);
        add.submitButton.performClick();
        JobProviderMainActivity back = next(add);
        assertEquals("Job saved", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The progress dialog shown while saving is closed before the list opens.
        assertFalse(add.progressDialog.isShowing());
        // With 12 jobs seeded, the new job gets id 13 and is linked to the provider's company 1
        // through job_outline_id.
        JSONObject job = record("jobs", "job_id", 13);
        assertEquals("Frontend Developer", job.getString("job_title"));
        assertEquals(1, job.getInt("job_outline_id"));
        assertEquals(2, job.getInt("job_cate_id"));
        assertEquals(3, job.getInt("job_city_id"));
        assertEquals("Night", job.getString("job_shift"));
        assertEquals("0 Applicants", text(row(back, "Frontend Developer"), R.id.text_job_applicants));
    }

    @Test
    public void editJob() throws Exception {
        JobProviderMainActivity host = signIn("clara@example.com", "clara123");
        row(host, "Electrical Engineer").findViewById(R.id.text_job_edit).performClick();
        EditJobActivity edit = next(host);
        // Edit loads the same lists as add, then fills every field from stored job 6, selecting
        // each spinner by its stored value.
        await(() -> edit.categories.size() == 4 && edit.cities.size() == 3);
        assertEquals("Electrical Engineer", edit.titleInput.getText().toString());
        assertEquals("Contract", edit.typeSpinner.getSelectedItem());
        assertEquals("Day", edit.shiftSpinner.getSelectedItem());
        assertEquals("Engineering", edit.categorySpinner.getSelectedItem());
        assertEquals("Munich", edit.citySpinner.getSelectedItem());
        assertEquals(View.VISIBLE, edit.formView.getVisibility());

        // The server refuses an empty title.
        type(edit, R.id.edt_job_title, "");
        edit.submitButton.performClick();
        awaitToast("Please fill in title");
        // After the refused empty title, the stored title is unchanged.
        assertEquals("Electrical Engineer", record("jobs", "job_id", 6).getString("job_title"));

        type(edit, R.id.edt_job_title, "Senior Electrical Engineer");
        edit.shiftSpinner.setSelection(1);
        // Only title, shift and city change. The category stays Engineering, which the server
        // keeps as id 2.
        edit.citySpinner.setSelection(2);
        edit.submitButton.performClick();
        JobProviderMainActivity back = next(edit);
        assertEquals("Job saved", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        JSONObject job = record("jobs", "job_id", 6);
        assertEquals("Senior Electrical Engineer", job.getString("job_title"));
        assertEquals("Night", job.getString("job_shift"));
        assertEquals(3, job.getInt("job_city_id"));
        assertEquals(2, job.getInt("job_cate_id"));
        assertNotNull(row(back, "Senior Electrical Engineer"));
    }

    @Test
    public void addCompanyThenJob() throws Exception {
        // This provider has no company yet, so the first submit leads to the company form instead
        // of saving the job.
        JobProviderMainActivity host = signIn("eva@example.com", "eva123");
        AddJobActivity add = open(host, R.id.button_add_job);
        await(() -> add.cities.size() == 2);
        type(add, R.id.edt_job_title, "Barista");
        type(add, R.id.edt_job_designation, "Coffee");

        // Without a company: the dialog, then the company form.
        add.submitButton.performClick();
        // The latest dialog is the wait dialog opened by submit, and it is closed once
        // AddCompanyActivity starts.
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        assertEquals("Add Company Loading....", shadowOf(wait).getMessage().toString());
        AddCompanyActivity company = next(add);
        assertFalse(wait.isShowing());
        await(() -> company.cities.size() == 2);
        assertEquals(View.VISIBLE, company.formView.getVisibility());

        // The server refuses a company without a name.
        company.submitButton.performClick();
        awaitToast("Please fill in name");
        assertEquals(2, server.state().getJSONArray("companies").length());

        type(company, R.id.edt_company_name, "Roth Kaffee AG");
        type(company, R.id.edt_company_email, "info@rothkaffee.example.com");
        company.citySpinner.setSelection(1);
        company.submitButton.performClick();
        // While the company save runs, the dialog shows and a progress bar replaces the submit
        // button. When the activity finishes, the dialog closes and the button returns.
        assertTrue(company.progressDialog.isShowing());
        assertEquals(View.VISIBLE, company.progressBar.getVisibility());
        assertEquals(View.GONE, company.submitButton.getVisibility());
        await(company::isFinishing);
        assertEquals("Company added", ShadowToast.getTextOfLatestToast());
        assertFalse(company.progressDialog.isShowing());
        assertEquals(View.VISIBLE, company.submitButton.getVisibility());
        // The new company gets id 3 after the two seeded ones, user id 5 of the signed-in
        // provider, and city id 7 from spinner position 1.
        JSONObject saved = record("companies", "outl_id", 3);
        assertEquals("Roth Kaffee AG", saved.getString("outl_name"));
        assertEquals(5, saved.getInt("outl_user_id"));
        assertEquals(7, saved.getInt("outl_city_id"));
        // The id is also kept in AppSession, which the still-open add-job form reads when submit
        // is pressed again.
        assertEquals("3", AppSession.companyId);

        // Now the same add-job form posts.
        add.submitButton.performClick();
        JobProviderMainActivity back = next(add);
        // The job posted after the company exists is linked to it through job_outline_id 3.
        assertEquals(3, record("jobs", "job_id", 13).getInt("job_outline_id"));
        assertNotNull(row(back, "Barista"));
    }
}
