/*
 * Handles the JSON replies of the job-editing screen, with kind choosing the reply: 0 is the job
 * being edited, 1 the category list, 2 the city list, and any other value the reply to saving the
 * job. The kind 0 branch fills the form and the type and shift spinners. It then sends two GET
 * requests whose replies reach new handlers of kinds 1 and 2, so the category and city spinners
 * are filled only after the job's category and city ids are known. Every reply is read from its
 * JOBS_APP object. Branches 0 to 2 do nothing unless status equals "ok", while the save branch
 * shows the server message either way. All handlers share state through fields of the
 * EditJobActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.delegate.MultiRoleDelegate;
import app.dispatch.ActionDispatcher;

import com.belvenor.jobsingermany.EditJobActivity;
import com.belvenor.jobsingermany.JobProviderMainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EditJobResponseHandler extends common.BaseCallback {
    /**
     * Set once per handler, as kind 0 does when it creates the handlers for kinds 1 and 2.
     */
    public final int kind;
    public final EditJobActivity activity;

    public EditJobResponseHandler(EditJobActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * onStart and onFinish do nothing; all work happens in onSuccess on the parsed reply.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(JSONObject object) throws JSONException {
        int i;
        int kind = this.kind;
        EditJobActivity editJobActivity = this.activity;
        switch (kind) {
            case 0:
                // A missing JOBS_APP, status or data key throws JSONException out of onSuccess
                // instead of being handled like a non-ok reply.
                JSONObject jobResponse = object.getJSONObject("JOBS_APP");
                if (jobResponse.getString("status").equals("ok")) {
                    JSONArray jobs = jobResponse.getJSONArray("data");
                    Log.e("EditJobActivity", "DATA: " + jobs);
                    // A new JobItem is made for each entry, so with several entries only the
                    // fields and ids of the last one remain. With an empty array, job and the ids
                    // keep whatever they held before.
                    for (int jobIndex = 0; jobIndex < jobs.length(); jobIndex++) {
                        JSONObject item = jobs.getJSONObject(jobIndex);
                        editJobActivity.job = new model.JobItem();
                        editJobActivity.job.id = item.getString("job_id");
                        editJobActivity.job.outlineId = item.getString("job_outline_id");
                        editJobActivity.job.title = item.getString("job_title");
                        editJobActivity.job.createdAt = item.getString("job_created_at");
                        editJobActivity.job.designation = item.getString("job_designation");
                        editJobActivity.job.vacancy = item.getString("job_vacancy");
                        editJobActivity.job.description = item.getString("job_description");
                        editJobActivity.job.skills = item.getString("job_skills");
                        editJobActivity.job.qualification = item.getString("job_qualification");
                        editJobActivity.job.salary = item.getString("job_salary");
                        editJobActivity.job.experience = item.getString("job_experience");
                        editJobActivity.job.type = item.getString("job_type");
                        editJobActivity.job.shift = item.getString("job_shift");
                        editJobActivity.cityId = item.getInt("job_city_id");
                        editJobActivity.categoryId = item.getInt("job_cate_id");
                    }
                    // Copied out so the spinner matching below compares against the job's type and
                    // shift strings.
                    editJobActivity.jobType = editJobActivity.job.type;
                    editJobActivity.jobShift = editJobActivity.job.shift;
                    editJobActivity.experienceInput.setText(editJobActivity.job.experience);
                    editJobActivity.titleInput.setText(editJobActivity.job.title);
                    editJobActivity.designationInput.setText(editJobActivity.job.designation);
                    // Passed through Html.fromHtml so that markup in the description is shown
                    // formatted rather than as raw tags.
                    editJobActivity.descriptionInput.setText(Html.fromHtml(editJobActivity.job.description));
                    editJobActivity.salaryInput.setText(editJobActivity.job.salary);
                    editJobActivity.vacancyInput.setText(editJobActivity.job.vacancy);
                    editJobActivity.qualificationInput.setText(editJobActivity.job.qualification);
                    editJobActivity.skillsInput.setText(editJobActivity.job.skills);
                    editJobActivity.createdAtInput.setText(editJobActivity.job.createdAt);
                    // Both lookups start only after cityId and categoryId are set above, because
                    // their handlers select the spinner entry whose id matches those values.
                    http.HttpRequest categoriesRequest = http.HttpRequest.create(common.AppSession.categoriesUrl);
                    categoriesRequest.method = "GET";
                    categoriesRequest.timeout = 120000;
                    categoriesRequest.delegate = new MultiRoleDelegate(19, editJobActivity);
                    categoriesRequest.listener = new EditJobResponseHandler(editJobActivity, 1);
                    categoriesRequest.send();
                    // The request carries the country id stored under the isCountryId preference,
                    // appended to the cities URL.
                    http.HttpRequest citiesRequest = http.HttpRequest.create(common.AppSession.citiesUrl + prefs.PrefsWriter.getString("isCountryId"));
                    citiesRequest.method = "GET";
                    citiesRequest.timeout = 120000;
                    citiesRequest.delegate = new ActionDispatcher(18, editJobActivity);
                    citiesRequest.listener = new EditJobResponseHandler(editJobActivity, 2);
                    citiesRequest.send();
                    ArrayAdapter typeAdapter = new ArrayAdapter(editJobActivity, android.R.layout.simple_spinner_dropdown_item, EditJobActivity.JOB_TYPES);
                    editJobActivity.typeSpinner.setAdapter(typeAdapter);
                    // The match ignores case, so a stored type of "full time" selects an entry
                    // "Full Time". With no match the spinner keeps the selection its adapter gave
                    // it.
                    for (i = 0; i < editJobActivity.typeSpinner.getCount(); i++) {
                        if (editJobActivity.typeSpinner.getItemAtPosition(i).toString().equalsIgnoreCase(editJobActivity.jobType)) {
                            editJobActivity.typeSpinner.setSelection(i);
                            break;
                        }
                    }
                    ArrayAdapter shiftAdapter = new ArrayAdapter(editJobActivity, android.R.layout.simple_spinner_dropdown_item, EditJobActivity.JOB_SHIFTS);
                    editJobActivity.shiftSpinner.setAdapter(shiftAdapter);
                    // Returning on the first match ends onSuccess. The return after the loop ends
                    // it the same way when nothing matches.
                    for (i = 0; i < editJobActivity.shiftSpinner.getCount(); i++) {
                        if (editJobActivity.shiftSpinner.getItemAtPosition(i).toString().equalsIgnoreCase(editJobActivity.jobShift)) {
                            editJobActivity.shiftSpinner.setSelection(i);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                JSONObject categoryResponse = object.getJSONObject("JOBS_APP");
                if (categoryResponse.getString("status").equals("ok")) {
                    JSONArray categoryData = categoryResponse.getJSONArray("data");
                    // Names and items are appended in step to whatever the lists already hold.
                    // Position i in categoryNames and in categories is therefore the same
                    // category, and a spinner position can serve as a list index.
                    for (i = 0; i < categoryData.length(); i++) {
                        JSONObject categoryJson = categoryData.getJSONObject(i);
                        model.CategoryItem category = new model.CategoryItem();
                        category.id = categoryJson.getInt("cate_id");
                        category.name = categoryJson.getString("cate_name");
                        category.image = categoryJson.getString("cate_image");
                        editJobActivity.categoryNames.add(categoryJson.getString("cate_name"));
                        editJobActivity.categories.add(category);
                    }
                    ArrayAdapter categoryAdapter = new ArrayAdapter(editJobActivity, android.R.layout.simple_spinner_dropdown_item, editJobActivity.categoryNames);
                    editJobActivity.categorySpinner.setAdapter(categoryAdapter);
                    // The loop does not stop at a match, so if two categories share the id, the
                    // later position is selected. With no match the selection is left unchanged.
                    for (int position = 0; position < editJobActivity.categories.size(); position++) {
                        if (editJobActivity.categories.get(position).id == editJobActivity.categoryId) {
                            editJobActivity.categorySpinner.setSelection(position);
                        }
                    }
                    return;
                }
                return;
            case 2:
                JSONObject cityResponse = object.getJSONObject("JOBS_APP");
                if (cityResponse.getString("status").equals("ok")) {
                    JSONArray cityData = cityResponse.getJSONArray("data");
                    for (i = 0; i < cityData.length(); i++) {
                        JSONObject cityJson = cityData.getJSONObject(i);
                        model.CityItem city = new model.CityItem();
                        city.id = cityJson.getInt("city_id");
                        // Values read without being kept still need their keys. A missing
                        // city_coun_id, coun_code or city_code throws JSONException and stops
                        // filling the list.
                        cityJson.getInt("city_coun_id");
                        city.countryName = cityJson.getString("coun_name");
                        cityJson.getString("coun_code");
                        city.name = cityJson.getString("city_name");
                        cityJson.getString("city_code");
                        editJobActivity.cityNames.add(cityJson.getString("city_name"));
                        editJobActivity.cities.add(city);
                    }
                    ArrayAdapter cityAdapter = new ArrayAdapter(editJobActivity, android.R.layout.simple_spinner_dropdown_item, editJobActivity.cityNames);
                    editJobActivity.citySpinner.setAdapter(cityAdapter);
                    // Same pairing as for categories: cityNames and cities share positions, and
                    // the last city whose id equals cityId is selected.
                    for (i = 0; i < editJobActivity.cities.size(); i++) {
                        if (editJobActivity.cities.get(i).id == editJobActivity.cityId) {
                            editJobActivity.citySpinner.setSelection(i);
                        }
                    }
                    return;
                }
                return;
            default:
                JSONObject saveResponse = object.getJSONObject("JOBS_APP");
                Log.e("AddJob", "RESPONSE: " + saveResponse);
                // status and message fall back to an empty string when absent. The
                // getString("status") just below still throws JSONException if that key is
                // missing.
                common.AppSession.status = saveResponse.has("status") ? saveResponse.getString("status") : "";
                common.AppSession.message = saveResponse.has("message") ? saveResponse.getString("message") : "";
                if (saveResponse.getString("status").equals("ok")) {
                    Toast.makeText(editJobActivity, common.AppSession.message, Toast.LENGTH_LONG).show();
                    // Only the first entry of data is read. Its job_id must be positive for the
                    // screen to move on; otherwise the toast is the only result.
                    JSONObject savedJob = saveResponse.getJSONArray("data").getJSONObject(0);
                    if (savedJob.getInt("job_id") > 0) {
                        compat.ActivityHelper.prepare(editJobActivity);
                        Intent intent = new Intent(editJobActivity.getApplicationContext(), JobProviderMainActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing
                        // JobProviderMainActivity. finish() then removes this screen as well.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        editJobActivity.startActivity(intent);
                        editJobActivity.finish();
                    }
                    return;
                }
                Toast.makeText(editJobActivity, common.AppSession.message, Toast.LENGTH_LONG).show();
                return;
        }
    }

    @Override
    public final void onFinish() {
    }
}
