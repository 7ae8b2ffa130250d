/*
 * Runs one of several background jobs under the Android AsyncTask model, with the integer type
 * choosing the job. The JSON jobs fetch a URL and fill a screen's views. Other jobs download a
 * resume PDF and hand it to an email app, build an ad URL for a WebView, or check
 * annotation-driven form rules. Every callback switches on type and casts target to the class that
 * branch expects, so type and target must agree or a ClassCastException follows. onPreExecute
 * shows the target's loading state, doInBackground produces a String, File or ValidationResult,
 * and onPostExecute routes that value back, through handleResult for the JSON jobs. Most JSON jobs
 * expect a root "JOBS_APP" object with a "status" of "ok" and a "data" array of rows.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.util.NetworkUtil;
import app.dispatch.ActionClickListener;
import app.delegate.MultiRoleDelegate;
import app.jobs.ui.CompanyGridFragment;
import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;
import app.jobs.ui.JobProviderFragment;
import common.AppSession;
import app.adapter.AppliedJobAdapter;
import app.adapter.GenericListAdapter;
import app.adapter.JobListAdapter;
import app.adapter.OutlineListAdapter;
import model.AboutItem;
import model.CategoryItem;
import model.CityItem;
import model.CompanyItem;
import model.JobItem;
import model.UserItem;
import images.ImageLoader;
import http.HttpRequest;
import validator.FormValidator;
import logging.Logger;
import permissions.PermissionCompat;
import fileprovider.FileProviderPaths;
import files.FileNameUtil;
import ordering.RuleComparator;
import rules.Checked;
import rules.ConfirmPassword;
import rules.Email;
import rules.IpAddress;
import rules.NumberRule;
import rules.Password;
import rules.Regex;
import rules.Required;
import rules.Select;
import rules.TextRule;
import validation.ValidationResult;
import validation.ValidationRule;
import util.StringUtil;
import ads.AdLoader;

import com.belvenor.jobsingermany.AboutUsActivity;
import com.belvenor.jobsingermany.CityActivity;
import com.belvenor.jobsingermany.CompanyDetail;
import com.belvenor.jobsingermany.EditProfileActivity;
import com.belvenor.jobsingermany.JobDetailsActivity;
import com.belvenor.jobsingermany.MyApplication;
import com.belvenor.jobsingermany.PrivacyActivity;
import com.belvenor.jobsingermany.ProfileActivity;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.SearchActivity;
import com.belvenor.jobsingermany.SendEmail;
import com.belvenor.jobsingermany.UserListActivity;
import com.google.android.gms.internal.ads.SearchAdData;
import com.google.android.gms.internal.ads.SearchAdDataException;
import com.google.android.gms.internal.ads.SearchAdRequestInfo;
import com.google.android.gms.internal.ads.gi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background task whose work depends on {@code type}; {@code target} is the screen or helper it works for.
 */
public final class JsonTask extends AsyncTask {
    /**
     * Routing code read by every callback: 0 about, 1 cities, 2 company detail, 3 edit profile, 4
     * job details, 5 privacy, 6 profile, 7 search, 8 resume download, 9 users, 10 ad URL, 11
     * company list, 12 job list, 13 category grid, 14 applied jobs. Codes with no case of their
     * own fall into each switch's default branch, and those branches do not agree on the target's
     * type.
     */
    public int type;
    /**
     * The screen, fragment or helper whose fields the branches read and write; it is final, so one
     * task instance serves exactly one target.
     */
    public final Object target;

    /**
     * General constructor behind the typed constructors below; it is the only way to build a task
     * with a code such as 15, which none of them passes.
     */
    public JsonTask(int type, Object target) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Builds a profile task, code 6, handled by showProfile.
     */
    public JsonTask(ProfileActivity mainActivity) {
        this(6, mainActivity);
    }

    /**
     * For code 9, turns each user row into a UserItem appended to the activity's userList. It then
     * installs a new GenericListAdapter over that list and shows the not-found layout when the
     * adapter counts no items.
     */
    private void showUserList(String result) {
        // AsyncTask's own onPostExecute is empty, so this call has no effect of its own; the same
        // holds in every show method below.
        super.onPostExecute(result);
        UserListActivity userListActivity = (UserListActivity) this.target;
        // The loading state is cleared before the result is checked, so an empty or failed fetch
        // still stops the spinner.
        UserListActivity.setLoadingState(userListActivity, false);
        // A null or empty body only shows the not-found layout; the list and adapter are left
        // untouched.
        if (result == null || result.length() == 0) {
            userListActivity.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                // getString throws JSONException when "status" is absent. A status other than "ok"
                // skips parsing but still falls through to the adapter rebuild below.
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        UserItem userItem = new UserItem();
                        // user_id is read and discarded; its only effect is that a row without it
                        // throws and ends the loop, keeping the rows added before it.
                        item.getString("user_id");
                        userItem.name = item.getString("user_name");
                        userItem.email = item.getString("user_email");
                        userItem.phone = item.getString("user_phone");
                        userItem.countryName = item.getString("coun_name");
                        userItem.image = item.getString("user_image");
                        userItem.resume = item.getString("user_resume");
                        userItem.hasResume = item.getString("user_has_resume");
                        // Rows are appended and userList is not cleared here, so entries from an
                        // earlier run on the same activity stay in it.
                        userListActivity.userList.add(userItem);
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only printed, and the adapter is still rebuilt over whatever
                // rows were added, so a partial list can appear.
                e.printStackTrace();
            }
            // A fresh adapter replaces any previous one on every run; the third argument, 2, is
            // passed through unchanged.
            GenericListAdapter genericListAdapter = new GenericListAdapter(userListActivity, userListActivity.userList, 2);
            userListActivity.adapter = genericListAdapter;
            userListActivity.recyclerView.setAdapter(genericListAdapter);
            if (userListActivity.adapter.getItemCount() == 0) {
                userListActivity.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                userListActivity.notFoundLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For code 6, fills the profile header from the response and records the response status and
     * message in the global AppSession. It then chooses which role panel to reveal from the
     * provider flag and the user_has_outline value.
     */
    private void showProfile(String result) {
        super.onPostExecute(result);
        ProfileActivity profileActivity = (ProfileActivity) this.target;
        // Content is made visible before the result is checked, so an empty body shows the toast
        // over a layout that keeps its earlier text.
        profileActivity.progressBar.setVisibility(View.GONE);
        profileActivity.contentLayout.setVisibility(View.VISIBLE);
        if (result == null || result.length() == 0) {
            Toast.makeText(profileActivity, profileActivity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                Log.e("ProfileActivity", "Sign-in DATA: " + response);
                // These has() guards store "" for an absent key, but the status test below calls
                // getString without a guard and throws JSONException in that case.
                AppSession.status = response.has("status") ? response.getString("status") : "";
                AppSession.message = response.has("message") ? response.getString("message") : "";
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    // Each row overwrites the same views, so when several rows arrive the last one
                    // is what stays on screen.
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        profileActivity.nameText.setText(item.getString("user_name"));
                        profileActivity.emailText.setText(item.getString("user_email"));
                        // getString returns the text "null" for a JSON null, so both that text and
                        // an empty value show the prompt to update the city.
                        if (item.getString("coun_name").isEmpty() || "null".equals(item.getString("coun_name"))) {
                            profileActivity.cityText.setText("Please Update Your City");
                        } else {
                            profileActivity.cityText.setText(item.getString("coun_name"));
                        }
                        // An empty image URL leaves the current image as it is.
                        if (!item.getString("user_image").isEmpty()) {
                            ImageLoader.with(profileActivity).load(item.getString("user_image")).into(profileActivity.profileImage);
                        }
                        // Providers see companyView when user_has_outline is "1" and
                        // addCompanyView otherwise, while non-providers see seekerView only when
                        // the flag is not "1". Views are only made visible here, never hidden.
                        if (profileActivity.application.isProvider()) {
                            if (item.getString("user_has_outline").equals("1")) {
                                // outl_id is only logged, but a row lacking it throws and stops
                                // the loop.
                                Log.e("ProfileActivity", "ID: " + item.getString("outl_id"));
                                profileActivity.companyView.setVisibility(View.VISIBLE);
                            } else {
                                profileActivity.addCompanyView.setVisibility(View.VISIBLE);
                            }
                        } else if (!item.getString("user_has_outline").equals("1")) {
                            profileActivity.seekerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For code 7, appends one page of search results to the activity's existing JobListAdapter
     * instead of replacing the adapter. It also keeps total_records from the response in
     * totalRecords.
     */
    private void showSearchResults(String result) {
        super.onPostExecute(result);
        SearchActivity searchActivity = (SearchActivity) this.target;
        // Loading is turned off before the result check, so an empty body still ends the loading
        // state.
        searchActivity.showLoading(false);
        if (result == null || result.length() == 0) {
            searchActivity.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                String tag = searchActivity.logTag;
                Log.e(tag, "Main array: JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    // totalRecords comes from this response; a non-ok status sets it to 0 instead.
                    searchActivity.totalRecords = response.getInt("total_records");
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        JobItem jobItem = new JobItem();
                        jobItem.id = item.getString("job_id");
                        jobItem.outlineId = item.getString("job_outline_id");
                        jobItem.title = item.getString("job_title");
                        jobItem.companyName = item.getString("outl_name");
                        jobItem.createdAt = item.getString("job_created_at");
                        jobItem.designation = item.getString("job_designation");
                        jobItem.cityName = item.getString("city_name");
                        jobItem.email = item.getString("outl_email");
                        jobItem.userSource = item.getString("user_source");
                        searchActivity.jobList.add(jobItem);
                    }
                } else {
                    // A non-ok status zeroes totalRecords and logs the server message, and the
                    // empty page is still merged below.
                    searchActivity.totalRecords = 0;
                    Log.e(tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JobListAdapter jobListAdapter = searchActivity.adapter;
            // jobList holds only this page's rows, because fetch replaced it with a new empty list
            // on the worker thread before the request.
            ArrayList newItems = searchActivity.jobList;
            // removeLoadingItem runs before the count, so the insert position is taken after it.
            // If 10 items remain and this page has 5, notifyItemRangeInserted(10, 5) announces
            // positions 10 to 14.
            jobListAdapter.removeLoadingItem();
            int itemCount = jobListAdapter.getItemCount();
            int size = newItems.size();
            // The new rows go straight into the adapter's items and only the inserted range is
            // announced, so rows already on screen keep their positions.
            jobListAdapter.items.addAll(newItems);
            jobListAdapter.mObservable.notifyItemRangeInserted(itemCount, size);
            // Emptiness is judged after the append, so earlier pages keep the list visible even
            // when this page brings no rows.
            if (searchActivity.adapter.getItemCount() == 0) {
                searchActivity.recyclerView.setVisibility(View.GONE);
                searchActivity.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                searchActivity.notFoundLayout.setVisibility(View.GONE);
                searchActivity.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For code 14 and any other code without its own case in handleResult, lists posted jobs with
     * their apply counts. It appends to the fragment's list and installs a new AppliedJobAdapter
     * over it each run.
     */
    private void showAppliedJobs(String result) {
        super.onPostExecute(result);
        JobProviderFragment jobProviderFragment = (JobProviderFragment) this.target;
        JobProviderFragment.setLoading(jobProviderFragment, false);
        if (result == null || result.length() == 0) {
            jobProviderFragment.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        JobItem jobItem = new JobItem();
                        jobItem.id = item.getString("job_id");
                        // Unlike the other job lists, outlineId here is filled from outl_user_id.
                        jobItem.outlineId = item.getString("outl_user_id");
                        jobItem.title = item.getString("job_title");
                        jobItem.companyName = item.getString("outl_name");
                        jobItem.createdAt = item.getString("job_created_at");
                        jobItem.designation = item.getString("job_designation");
                        jobItem.address = item.getString("outl_address");
                        jobItem.totalApply = item.getString("total_apply");
                        jobProviderFragment.list.add(jobItem);
                    }
                } else {
                    Log.e(jobProviderFragment.tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The fragment's list is never cleared in this task, so repeated runs pile up rows;
            // the adapter built over it receives argument 1 unchanged.
            AppliedJobAdapter appliedJobAdapter = new AppliedJobAdapter(jobProviderFragment.getActivity(), jobProviderFragment.list, 1);
            jobProviderFragment.adapter = appliedJobAdapter;
            jobProviderFragment.recyclerView.setAdapter(appliedJobAdapter);
            if (jobProviderFragment.adapter.getItemCount() == 0) {
                jobProviderFragment.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                jobProviderFragment.notFoundLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For code 13, builds CategoryItem tiles for the grid and swaps in a new GenericListAdapter
     * with argument 0.
     */
    private void showCategoryList(String result) {
        super.onPostExecute(result);
        CompanyGridFragment companyGridFragment = (CompanyGridFragment) this.target;
        CompanyGridFragment.setLoading(companyGridFragment, false);
        if (result == null || result.length() == 0) {
            companyGridFragment.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        CategoryItem categoryItem = new CategoryItem();
                        // cate_id is read with getInt, so a value that is neither a number nor a
                        // numeric string throws and stops the loop.
                        categoryItem.id = item.getInt("cate_id");
                        categoryItem.name = item.getString("cate_name");
                        categoryItem.image = item.getString("cate_image");
                        categoryItem.totalJobs = item.getString("cate_totol_jobs");
                        companyGridFragment.list.add(categoryItem);
                    }
                } else {
                    Log.e(companyGridFragment.tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GenericListAdapter genericListAdapter = new GenericListAdapter(companyGridFragment.getActivity(), companyGridFragment.list, 0);
            companyGridFragment.adapter = genericListAdapter;
            companyGridFragment.recyclerView.setAdapter(genericListAdapter);
            if (companyGridFragment.adapter.getItemCount() == 0) {
                companyGridFragment.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                companyGridFragment.notFoundLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For code 12, appends one page of jobs to the fragment's existing JobListAdapter, using the
     * same merge as the search results.
     */
    private void showJobList(String result) {
        super.onPostExecute(result);
        JobListFragment jobListFragment = (JobListFragment) this.target;
        // The refresh indicator is stopped first so it ends even when the body is empty.
        jobListFragment.setRefreshState(false);
        if (result == null || result.length() == 0) {
            jobListFragment.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    // page receives total_records from the response, and a non-ok status sets it
                    // to 0.
                    jobListFragment.page = response.getInt("total_records");
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        JobItem jobItem = new JobItem();
                        jobItem.id = item.getString("job_id");
                        jobItem.outlineId = item.getString("job_outline_id");
                        jobItem.title = item.getString("job_title");
                        jobItem.companyName = item.getString("outl_name");
                        jobItem.createdAt = item.getString("job_created_at");
                        jobItem.designation = item.getString("job_designation");
                        jobItem.cityName = item.getString("city_name");
                        jobItem.email = item.getString("outl_email");
                        jobItem.userSource = item.getString("user_source");
                        jobListFragment.items.add(jobItem);
                    }
                } else {
                    jobListFragment.page = 0;
                    Log.e(jobListFragment.tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JobListAdapter jobListAdapter = jobListFragment.adapter;
            // items was replaced by fetch with a new empty list before the request, so only this
            // page's rows are appended to the adapter.
            ArrayList newItems = jobListFragment.items;
            jobListAdapter.removeLoadingItem();
            int itemCount = jobListAdapter.getItemCount();
            int size = newItems.size();
            jobListAdapter.items.addAll(newItems);
            jobListAdapter.mObservable.notifyItemRangeInserted(itemCount, size);
            // With no items at all, the swipe-refresh container is hidden and the not-found layout
            // shown in its place.
            if (jobListFragment.adapter.getItemCount() == 0) {
                jobListFragment.swipeRefresh.setVisibility(View.GONE);
                jobListFragment.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                jobListFragment.notFoundLayout.setVisibility(View.GONE);
                jobListFragment.swipeRefresh.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For code 11, appends one page of companies to the fragment's existing OutlineListAdapter,
     * using the same merge as the job list.
     */
    private void showCompanyList(String result) {
        super.onPostExecute(result);
        CompanyListFragment companyListFragment = (CompanyListFragment) this.target;
        companyListFragment.setRefreshState(false);
        if (result == null || result.length() == 0) {
            companyListFragment.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    // page receives total_records here too, and 0 on a non-ok status.
                    companyListFragment.page = response.getInt("total_records");
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        CompanyItem companyItem = new CompanyItem();
                        companyItem.id = item.getString("outl_id");
                        companyItem.userName = item.getString("user_name");
                        companyItem.cityName = item.getString("city_name");
                        companyItem.logo = item.getString("oult_image_logo");
                        companyItem.totalJobs = item.getString("total_jobs");
                        companyItem.name = item.getString("outl_name");
                        companyListFragment.items.add(companyItem);
                    }
                } else {
                    companyListFragment.page = 0;
                    Log.e(companyListFragment.tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OutlineListAdapter outlineListAdapter = companyListFragment.adapter;
            // fetch reset items to a new empty list for code 11, so the range inserted covers only
            // this page.
            ArrayList newItems = companyListFragment.items;
            outlineListAdapter.removeLoadingItem();
            int itemCount = outlineListAdapter.getItemCount();
            int size = newItems.size();
            outlineListAdapter.items.addAll(newItems);
            outlineListAdapter.mObservable.notifyItemRangeInserted(itemCount, size);
            if (companyListFragment.adapter.getItemCount() == 0) {
                companyListFragment.swipeRefresh.setVisibility(View.GONE);
                companyListFragment.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                companyListFragment.notFoundLayout.setVisibility(View.GONE);
                companyListFragment.swipeRefresh.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * For code 5, takes app_privacy_policy from the data rows and shows it in the WebView inside a
     * fixed HTML page whose style loads a font from the app assets.
     */
    private void showPrivacy(String result) {
        super.onPostExecute(result);
        PrivacyActivity privacyActivity = (PrivacyActivity) this.target;
        // The WebView is revealed before the result check, so an empty body shows the toast over
        // whatever the WebView already held.
        privacyActivity.progressBar.setVisibility(View.GONE);
        privacyActivity.webView.setVisibility(View.VISIBLE);
        if (result == null || result.length() == 0) {
            Toast.makeText(privacyActivity, privacyActivity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // Each row overwrites privacyPolicy, so the last row wins. A non-ok status
                        // or parse error leaves its earlier value, and that value is what gets
                        // rendered below.
                        privacyActivity.privacyPolicy = item.getString("app_privacy_policy");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String html = StringUtil.concat("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #525252;text-align:justify}</style></head><body>", privacyActivity.privacyPolicy, "</body></html>");
            privacyActivity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * For code 4, copies the detail row into the activity's job object, marks the save button from
     * the local favourites table, then fills the detail views. Unlike the list screens, a non-ok
     * status or a parse error shows a toast and returns before any view is filled.
     */
    private void showJobDetails(String result) {
        super.onPostExecute(result);
        JobDetailsActivity jobDetailsActivity = (JobDetailsActivity) this.target;
        jobDetailsActivity.progressBar.setVisibility(View.GONE);
        jobDetailsActivity.contentLayout.setVisibility(View.VISIBLE);
        if (result == null || result.length() == 0) {
            Toast.makeText(jobDetailsActivity, jobDetailsActivity.getString(R.string.nodata), Toast.LENGTH_SHORT).show();
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        // The activity's job object is written field by field, so it must already
                        // exist; with several rows the last row's values remain.
                        jobDetailsActivity.job.id = item.getString("job_id");
                        jobDetailsActivity.job.outlineId = item.getString("job_outline_id");
                        jobDetailsActivity.job.title = item.getString("job_title");
                        jobDetailsActivity.job.companyName = item.getString("outl_name");
                        jobDetailsActivity.job.createdAt = item.getString("job_created_at");
                        jobDetailsActivity.job.designation = item.getString("job_designation");
                        jobDetailsActivity.job.address = item.getString("outl_address");
                        jobDetailsActivity.job.vacancy = item.getString("job_vacancy");
                        jobDetailsActivity.job.phone = item.getString("outl_phone");
                        jobDetailsActivity.job.email = item.getString("outl_email");
                        jobDetailsActivity.job.website = item.getString("outl_website");
                        jobDetailsActivity.job.description = item.getString("job_description");
                        jobDetailsActivity.job.skills = item.getString("job_skills");
                        jobDetailsActivity.job.qualification = item.getString("job_qualification");
                        jobDetailsActivity.job.salary = item.getString("job_salary");
                        jobDetailsActivity.job.userSource = item.getString("user_source");
                        jobDetailsActivity.job.experience = item.getString("job_experience");
                        jobDetailsActivity.job.cityName = item.getString("city_name");
                        jobDetailsActivity.job.categoryName = item.getString("cate_name");
                    }
                } else {
                    Log.e(jobDetailsActivity.tag, response.getString("message"));
                    Toast.makeText(jobDetailsActivity, response.getString("message"), Toast.LENGTH_SHORT).show();
                    // Returning here leaves every detail view with the text it had before, and the
                    // toast shows the server's message.
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(jobDetailsActivity, jobDetailsActivity.getString(R.string.nodata), Toast.LENGTH_SHORT).show();
                return;
            }
            SQLiteOpenHelper databaseHelper = jobDetailsActivity.databaseHelper;
            // The favourites lookup uses the activity's jobId, the id that was requested, not the
            // job_id read from the response.
            String[] selectionArgs = {jobDetailsActivity.jobId};
            SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
            Cursor cursor = writableDatabase.rawQuery("SELECT id FROM favourite WHERE id=? ", selectionArgs);
            // moveToFirst returns true when at least one favourites row has this id, which selects
            // the "already saved" label.
            boolean alreadySaved = cursor.moveToFirst();
            // The cursor and database are both closed before any view is touched, so no database
            // handle outlives this callback.
            cursor.close();
            writableDatabase.close();
            if (alreadySaved) {
                jobDetailsActivity.saveJobText.setText(jobDetailsActivity.getString(R.string.save_job_already));
            } else {
                jobDetailsActivity.saveJobText.setText(jobDetailsActivity.getString(R.string.save_job));
            }
            jobDetailsActivity.titleText.setText(jobDetailsActivity.job.title);
            jobDetailsActivity.companyText.setText(jobDetailsActivity.job.companyName);
            jobDetailsActivity.datePostedText.setText("Date Posted :- " + jobDetailsActivity.job.createdAt);
            jobDetailsActivity.designationText.setText("Designation :- " + jobDetailsActivity.job.designation);
            jobDetailsActivity.categoryText.setText("Category:- " + jobDetailsActivity.job.categoryName);
            // A blank address falls back to the city name.
            if (jobDetailsActivity.job.address.isEmpty() || jobDetailsActivity.job.address.equals("")) {
                jobDetailsActivity.addressText.setText("Address :- " + jobDetailsActivity.job.cityName);
            } else {
                jobDetailsActivity.addressText.setText("Address :- " + jobDetailsActivity.job.address);
            }
            jobDetailsActivity.phoneText.setText("Phone :- " + jobDetailsActivity.job.phone);
            // Both parses need outlineId to be an integer string, and a non-numeric value throws
            // NumberFormatException, which is not caught here. An id of 0 makes the website text
            // INVISIBLE, keeping its space, and any other id shows the website.
            Integer.parseInt(jobDetailsActivity.job.outlineId);
            if (Integer.parseInt(jobDetailsActivity.job.outlineId) == 0) {
                jobDetailsActivity.websiteText.setVisibility(View.INVISIBLE);
            } else {
                jobDetailsActivity.websiteText.setText("Website :- " + jobDetailsActivity.job.website);
            }
            jobDetailsActivity.emailText.setText("Email :- " + jobDetailsActivity.job.email);
            // Html.fromHtml turns simple markup in qualification, skills and experience into
            // styled text rather than showing raw tags.
            jobDetailsActivity.qualificationText.setText(Html.fromHtml(jobDetailsActivity.job.qualification));
            jobDetailsActivity.skillsText.setText(Html.fromHtml(jobDetailsActivity.job.skills));
            jobDetailsActivity.experienceText.setText(Html.fromHtml(jobDetailsActivity.job.experience));
            jobDetailsActivity.vacancyText.setText("Vacancy :- " + jobDetailsActivity.job.vacancy);
            // A salary of "0" or "" shows the default_salary string instead.
            if (jobDetailsActivity.job.salary.equals("0") || jobDetailsActivity.job.salary.equals("")) {
                jobDetailsActivity.salaryText.setText(jobDetailsActivity.getResources().getString(R.string.default_salary));
            } else {
                jobDetailsActivity.salaryText.setText(jobDetailsActivity.job.salary);
            }
            // The description is rendered in a WebView with a grey, left-aligned 14px style and
            // the asset font.
            String html = StringUtil.concat("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #9E9E9E;text-align:left;font-size:14px;margin-left:0px}</style></head><body>", jobDetailsActivity.job.description, "</body></html>");
            jobDetailsActivity.descriptionWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // These copies run only after a successful load, so when loading fails the activity's
            // outlineId and userSource keep their earlier values.
            jobDetailsActivity.outlineId = jobDetailsActivity.job.outlineId;
            jobDetailsActivity.userSource = jobDetailsActivity.job.userSource;
        }
    }

    /**
     * For code 2, copies the company row into the activity's company object, then fills the text
     * views. It also formats the like count, shortens long addresses and enables an icon for each
     * social page that has a value.
     */
    private void showCompanyDetail(String result) {
        super.onPostExecute(result);
        CompanyDetail companyDetail = (CompanyDetail) this.target;
        companyDetail.progressBar.setVisibility(View.GONE);
        companyDetail.contentLayout.setVisibility(View.VISIBLE);
        if (result == null || result.length() == 0) {
            companyDetail.showMessage(companyDetail.getString(R.string.nodata));
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        companyDetail.company.id = item.getString("outl_id");
                        companyDetail.company.userName = item.getString("user_name");
                        companyDetail.company.cityName = item.getString("city_name");
                        companyDetail.company.logo = item.getString("oult_image_logo");
                        companyDetail.company.email = item.getString("outl_email");
                        companyDetail.company.name = item.getString("outl_name");
                        companyDetail.company.website = item.getString("outl_website");
                        companyDetail.company.phone = item.getString("outl_phone");
                        companyDetail.company.address = item.getString("outl_address");
                        companyDetail.company.description = item.getString("outl_description");
                        companyDetail.company.totalEmployees = item.getString("outl_total_employees");
                        companyDetail.company.operatingSince = item.getString("outl_operating_since");
                        companyDetail.company.facebookPage = item.getString("outl_facebook_page");
                        companyDetail.company.instagramPage = item.getString("outl_instagram_page");
                        companyDetail.company.twitterPage = item.getString("outl_twitter_page");
                        companyDetail.company.linkedinPage = item.getString("outl_linkedin_page");
                        // user_source and user_email are read and dropped; a row lacking either
                        // throws and ends the loop before outl_already_liked and outl_likes are
                        // set.
                        item.getString("user_source");
                        item.getString("user_email");
                        companyDetail.company.alreadyLiked = item.getInt("outl_already_liked");
                        companyDetail.company.likes = item.getString("outl_likes");
                    }
                } else {
                    companyDetail.showMessage(response.getString("message"));
                    // Both failure paths show a message and return, leaving the views with their
                    // earlier contents.
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                companyDetail.showMessage(companyDetail.getString(R.string.nodata));
                return;
            }
            Log.e("CompanyDetail", "already liked: " + companyDetail.company.alreadyLiked);
            // Any positive outl_already_liked tints the like icon with liked_color using SRC_IN,
            // which paints the icon's opaque pixels in that colour; 0 leaves the icon untouched.
            if (companyDetail.company.alreadyLiked > 0) {
                companyDetail.likeImage.setColorFilter(PermissionCompat.getColor(companyDetail, R.color.liked_color), PorterDuff.Mode.SRC_IN);
            }
            companyDetail.headText.setText("Company Head: " + companyDetail.company.userName);
            if (companyDetail.company.cityName.isEmpty() && companyDetail.company.cityName.equals("")) {
                companyDetail.cityText.setText("Update your Company");
            } else {
                companyDetail.cityText.setText(companyDetail.company.cityName);
            }
            if (!companyDetail.company.logo.isEmpty()) {
                ImageLoader.with(companyDetail).load(companyDetail.company.logo).into(companyDetail.logoImage);
            }
            if (!companyDetail.company.email.isEmpty() && !companyDetail.company.email.equals("")) {
                companyDetail.emailText.setText("Email:- " + companyDetail.company.email);
            } else {
                companyDetail.emailText.setText("Update your Company");
            }
            if (companyDetail.company.address.isEmpty() || companyDetail.company.address.equals("")) {
                companyDetail.addressText.setText("Update your Company");
            } else if (companyDetail.company.address.length() > 40) {
                companyDetail.addressText.setText("Address:- " + companyDetail.company.address.substring(0, 40) + "...");
            } else {
                companyDetail.addressText.setText("Address:- " + companyDetail.company.address);
            }
            if (companyDetail.company.phone.isEmpty() || companyDetail.company.phone.equals("")) {
                companyDetail.phoneText.setText("company phone not available");
            } else {
                companyDetail.phoneText.setText("Phone:- " + companyDetail.company.phone);
            }
            companyDetail.nameText.setText(companyDetail.company.name);
            companyDetail.websiteText.setText("Web:- " + companyDetail.company.website);
            companyDetail.operatingSinceText.setText("Operating Since:- " + companyDetail.company.operatingSince);
            companyDetail.employeesText.setText("No. of Employees:- " + companyDetail.company.totalEmployees);
            String likes = String.valueOf(companyDetail.company.likes);
            String likesText;
            if (!likes.isEmpty()) {
                // The like count is formatted with US grouping, so "12345" becomes "12,345". Text
                // that is not a number makes parseDouble throw NumberFormatException.
                likesText = NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(likes));
            } else {
                likesText = "0";
            }
            companyDetail.likesText.setText(likesText + " Likes");
            String html = StringUtil.concat("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #9E9E9E;text-align:left;font-size:14px;margin-left:0px}</style></head><body>", companyDetail.company.description, "</body></html>");
            companyDetail.descriptionWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // For each social page, an empty value sets the link to null and loads no icon.
            // Otherwise the toSocialLink result is stored and the matching icon drawable is
            // loaded, so icons appear only for pages that exist.
            if (companyDetail.company.facebookPage.equals("") || companyDetail.company.facebookPage.isEmpty()) {
                companyDetail.facebookLink = null;
            } else {
                companyDetail.facebookLink = companyDetail.toSocialLink(companyDetail.company.facebookPage);
                ImageLoader.with(companyDetail).loadResource(R.drawable.ic_facebook).into(companyDetail.facebookImage);
            }
            if (companyDetail.company.instagramPage.equals("") || companyDetail.company.instagramPage.isEmpty()) {
                companyDetail.instagramLink = null;
            } else {
                companyDetail.instagramLink = companyDetail.toSocialLink(companyDetail.company.instagramPage);
                ImageLoader.with(companyDetail).loadResource(R.drawable.ic_instagram).into(companyDetail.instagramImage);
            }
            if (companyDetail.company.twitterPage.equals("") || companyDetail.company.twitterPage.isEmpty()) {
                companyDetail.twitterLink = null;
            } else {
                companyDetail.twitterLink = companyDetail.toSocialLink(companyDetail.company.twitterPage);
                ImageLoader.with(companyDetail).loadResource(R.drawable.ic_twitter).into(companyDetail.twitterImage);
            }
            if (companyDetail.company.linkedinPage.equals("") || companyDetail.company.linkedinPage.isEmpty()) {
                companyDetail.linkedinLink = null;
            } else {
                companyDetail.linkedinLink = companyDetail.toSocialLink(companyDetail.company.linkedinPage);
                ImageLoader.with(companyDetail).loadResource(R.drawable.ic_linkedin).into(companyDetail.linkedinImage);
            }
        }
    }

    /**
     * For code 0, collects the about rows but shows only the first one. The app name and version
     * come from string resources; app_name and app_version are read only so that a row lacking
     * them throws.
     */
    private void showAboutUs(String result) {
        super.onPostExecute(result);
        AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
        aboutUsActivity.progressBar.setVisibility(View.GONE);
        aboutUsActivity.contentLayout.setVisibility(View.VISIBLE);
        if (result == null || result.length() == 0) {
            Toast.makeText(aboutUsActivity, aboutUsActivity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    Log.e("AboutUsActivity", "Sign-in DATA: " + data);
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        AboutItem aboutItem = new AboutItem();
                        item.getString("app_name");
                        item.getString("app_version");
                        aboutItem.developer = item.getString("app_developer");
                        aboutItem.email = item.getString("app_email");
                        aboutItem.website = item.getString("app_website");
                        aboutItem.phone = item.getString("app_phone");
                        aboutItem.description = item.getString("app_description");
                        // Rows are appended to aboutList, and only index 0 is displayed, so an
                        // earlier run's first row would still be the one shown.
                        aboutUsActivity.aboutList.add(aboutItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // When no row was parsed, a toast is shown and the method returns before any view is
            // filled.
            if (aboutUsActivity.aboutList.isEmpty()) {
                Toast.makeText(aboutUsActivity, aboutUsActivity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
                return;
            }
            AboutItem aboutItem2 = (AboutItem) aboutUsActivity.aboutList.get(0);
            aboutUsActivity.appNameText.setText(R.string.app_name);
            aboutUsActivity.appVersionText.setText(R.string.app_version);
            aboutUsActivity.developerText.setText(aboutItem2.developer);
            aboutUsActivity.emailText.setText(aboutItem2.email);
            aboutUsActivity.websiteText.setText(aboutItem2.website);
            aboutUsActivity.phoneText.setText(aboutItem2.phone);
            // The logo is always the launcher icon resource, not a URL from the response.
            ImageLoader.with(aboutUsActivity).loadResource(R.mipmap.ic_launcher).into(aboutUsActivity.logoImage);
            String html = StringUtil.concat("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #8b8b8b;text-align:justify}</style></head><body>", aboutItem2.description, "</body></html>");
            aboutUsActivity.descriptionWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    /**
     * For code 1, "JOBS_APP" here is itself an array of city rows, with no status wrapper. Each
     * row becomes a CityItem appended to cityList, and a new GenericListAdapter with argument 1 is
     * then installed.
     */
    private void showCityList(String result) {
        super.onPostExecute(result);
        CityActivity cityActivity = (CityActivity) this.target;
        CityActivity.setLoadingState(cityActivity, false);
        if (result == null || result.length() == 0) {
            cityActivity.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            try {
                JSONArray cities = new JSONObject(result).getJSONArray("JOBS_APP");
                for (int i = 0; i < cities.length(); i++) {
                    JSONObject city = cities.getJSONObject(i);
                    CityItem cityItem = new CityItem();
                    cityItem.id = city.getInt("city_id");
                    // city_coun_id, coun_code and city_code are read and dropped; a row lacking
                    // any of them throws and ends the loop with the cities parsed so far.
                    city.getInt("city_coun_id");
                    cityItem.countryName = city.getString("coun_name");
                    city.getString("coun_code");
                    cityItem.name = city.getString("city_name");
                    city.getString("city_code");
                    cityActivity.cityList.add(cityItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GenericListAdapter genericListAdapter = new GenericListAdapter(cityActivity, cityActivity.cityList, 1);
            cityActivity.adapter = genericListAdapter;
            cityActivity.recyclerView.setAdapter(genericListAdapter);
            if (cityActivity.adapter.getItemCount() == 0) {
                cityActivity.notFoundLayout.setVisibility(View.VISIBLE);
            } else {
                cityActivity.notFoundLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * For code 3, fills the edit form and, for seekers with a resume, stores the resume URL in
     * shared preferences and wires the resume view. It then calls onProfileLoaded and sends the
     * country-list request in that order.
     */
    private void showEditProfile(String result) {
        super.onPostExecute(result);
        EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
        editProfileActivity.progressBar.setVisibility(View.GONE);
        editProfileActivity.contentLayout.setVisibility(View.VISIBLE);
        if (result == null || result.length() == 0) {
            Toast.makeText(editProfileActivity, editProfileActivity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
        } else {
            try {
                JSONObject response = new JSONObject(result).getJSONObject("JOBS_APP");
                Log.e("EditProfileActivity", "Sign-in DATA: " + response);
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        editProfileActivity.nameEdit.setText(item.getString("user_name"));
                        editProfileActivity.emailEdit.setText(item.getString("user_email"));
                        editProfileActivity.phoneEdit.setText(item.getString("user_phone"));
                        // Gender is only kept in a field here; no view is set from it.
                        editProfileActivity.gender = item.getString("user_gender");
                        // The image id and both images are set only for a non-empty URL;
                        // user_image_id is read with getInt and must be numeric.
                        if (!item.getString("user_image").isEmpty()) {
                            editProfileActivity.imageId = item.getInt("user_image_id");
                            ImageLoader.with(editProfileActivity).load(item.getString("user_image")).into(editProfileActivity.profileImage);
                            ImageLoader.with(editProfileActivity).load(item.getString("user_image")).into(editProfileActivity.headerImage);
                        }
                        // Resume handling applies only when the user is not a provider and
                        // user_has_resume is "1"; it shows resumeView and hides uploadResumeView.
                        if (!editProfileActivity.application.isProvider() && item.getString("user_has_resume").equals("1")) {
                            editProfileActivity.resumeId = item.getInt("user_resume_id");
                            editProfileActivity.resumeUrl = item.getString("user_resume");
                            MyApplication application = editProfileActivity.application;
                            String resumeUrl = editProfileActivity.resumeUrl;
                            // Mode 0 is Context.MODE_PRIVATE; apply() updates the in-memory
                            // preferences at once and writes to disk in the background.
                            SharedPreferences.Editor editor = application.getSharedPreferences(application.prefsName, 0).edit();
                            editor.putString("user_resume", resumeUrl);
                            editor.apply();
                            editProfileActivity.resumeView.setVisibility(View.VISIBLE);
                            // The click listener is attached only for a non-empty URL; it is given
                            // code 6 and this task.
                            if (!editProfileActivity.resumeUrl.equals("")) {
                                editProfileActivity.resumeView.setOnClickListener(new ActionClickListener(6, this));
                            }
                            editProfileActivity.uploadResumeView.setVisibility(View.GONE);
                        }
                        // countryId is read with getInt, so a non-numeric user_coun_id throws
                        // before onProfileLoaded runs.
                        editProfileActivity.countryId = item.getInt("user_coun_id");
                    }
                }
                // onProfileLoaded and the country request run even for a non-ok status, but a
                // JSONException anywhere above skips both.
                EditProfileActivity.onProfileLoaded(editProfileActivity);
                HttpRequest httpRequest = HttpRequest.create(AppSession.countryListUrl);
                httpRequest.method = "GET";
                // A timeout of 120000 ms is two minutes.
                httpRequest.timeout = 120000;
                // The country response goes back to the same activity through MultiRoleDelegate
                // with code 20 and a RequestListener with 0.
                httpRequest.delegate = new MultiRoleDelegate(20, editProfileActivity);
                httpRequest.listener = new RequestListener(editProfileActivity, 0);
                httpRequest.send();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Worker-thread fetch for the JSON jobs. Every branch calls NetworkUtil.fetch with urls[0]
     * only, so extra URLs are ignored and an empty array throws ArrayIndexOutOfBoundsException.
     * Codes 7, 11 and 12 first give the target a new empty page list, which the matching show
     * method appends to its adapter.
     */
    public final String fetch(String... urls) {
        switch (this.type) {
            case 0:
                return NetworkUtil.fetch(urls[0]);
            case 1:
                return NetworkUtil.fetch(urls[0]);
            case 2:
                return NetworkUtil.fetch(urls[0]);
            case 3:
                return NetworkUtil.fetch(urls[0]);
            case 4:
                return NetworkUtil.fetch(urls[0]);
            case 5:
                return NetworkUtil.fetch(urls[0]);
            case 6:
                return NetworkUtil.fetch(urls[0]);
            // The list is replaced before the request, so a page that fails to parse appends
            // nothing instead of appending the previous page's rows again.
            case 7:
                ((SearchActivity) this.target).jobList = new ArrayList<>();
                return NetworkUtil.fetch(urls[0]);
            case 9:
                return NetworkUtil.fetch(urls[0]);
            case 11:
                ((CompanyListFragment) this.target).items = new ArrayList<>();
                return NetworkUtil.fetch(urls[0]);
            case 12:
                ((JobListFragment) this.target).items = new ArrayList<>();
                return NetworkUtil.fetch(urls[0]);
            case 13:
                return NetworkUtil.fetch(urls[0]);
            default:
                return NetworkUtil.fetch(urls[0]);
        }
    }

    /**
     * Main-thread dispatcher for the JSON jobs' string results; any code without a case here, 14
     * included, goes to showAppliedJobs.
     */
    public final void handleResult(String result) {
        switch (this.type) {
            case 0:
                showAboutUs(result);
                break;
            case 1:
                showCityList(result);
                break;
            case 2:
                showCompanyDetail(result);
                break;
            case 3:
                showEditProfile(result);
                break;
            case 4:
                showJobDetails(result);
                break;
            case 5:
                showPrivacy(result);
                break;
            case 6:
                showProfile(result);
                break;
            case 7:
                showSearchResults(result);
                break;
            case 9:
                showUserList(result);
                break;
            case 11:
                showCompanyList(result);
                break;
            case 12:
                showJobList(result);
                break;
            case 13:
                showCategoryList(result);
                break;
            default:
                showAppliedJobs(result);
                break;
        }
    }

    /**
     * Worker-thread entry point. Most codes return fetch's String. Code 8 returns the downloaded
     * File or null, code 10 returns the ad URL, and the default branch returns the first failing
     * ValidationResult or null.
     */
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.type) {
            case 0:
                return fetch((String[]) params);
            case 1:
                return fetch((String[]) params);
            case 2:
                return fetch((String[]) params);
            case 3:
                return fetch((String[]) params);
            case 4:
                return fetch((String[]) params);
            case 5:
                return fetch((String[]) params);
            case 6:
                return fetch((String[]) params);
            case 7:
                return fetch((String[]) params);
            case 8: {
                // Downloads the resume PDF into the app's external "resume" folder
                String url = ((String[]) params)[0];
                // The second parameter is the file name without its extension; ".pdf" is appended
                // below.
                String fileName = ((String[]) params)[1];
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.connect();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    // Makes sure a "resume" folder exists under the app's external files
                    // directory; the result of mkdir is not checked.
                    File file = new File(((SendEmail) this.target).getExternalFilesDir("/"), "resume");
                    if (!file.exists() || !file.canRead()) {
                        Log.e("SendEmail", "directory created: " + file.getAbsolutePath());
                        file.mkdir();
                    }
                    // getExternalFilesDir("resume") resolves that same folder, and the platform
                    // creates it when absent.
                    File file2 = new File(((SendEmail) this.target).getExternalFilesDir("resume"), fileName + ".pdf");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    // Copies the body in 2048-byte chunks until read returns -1. Only the bytes
                    // actually read are written each pass, so a short last chunk is not padded.
                    byte[] buffer = new byte[2048];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileOutputStream.close();
                    inputStream.close();
                    // The File is handed to onPostExecute, which reopens it by name before
                    // attaching it.
                    return file2;
                } catch (IOException e) {
                    // Any IOException yields null, which onPostExecute reports as "Attachment
                    // Error".
                    Log.e("DownloadPdfTask", "Error downloading PDF file: " + e.getMessage());
                    return null;
                }
            }
            case 9:
                return fetch((String[]) params);
            case 10: {
                AdLoader adLoader = (AdLoader) this.target;
                try {
                    // Waits at most 1000 ms, one second, for the ad data future. On interruption,
                    // failure or timeout the error is logged and adData keeps its previous value,
                    // which may be null.
                    adLoader.adData = (SearchAdData) adLoader.adDataFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e2) {
                    Logger.error("", e2);
                } catch (TimeoutException e3) {
                    Logger.error("", e3);
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) gi.d.getDefaultValue());
                SearchAdRequestInfo requestInfo = adLoader.requestInfo;
                // Each value is cast to String, so a non-String value in the request info throws
                // ClassCastException.
                builder.appendQueryParameter("query", (String) requestInfo.query);
                builder.appendQueryParameter("pubId", (String) requestInfo.pubId);
                builder.appendQueryParameter("mappver", (String) requestInfo.appVersion);
                Map map = (Map) requestInfo.extraParameters;
                // Every extra parameter is appended after the three fixed ones, in the map's key
                // iteration order.
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                Uri uri = builder.build();
                SearchAdData adData = adLoader.adData;
                // When ad data is present, the URI is replaced by the value the SearchAdData call
                // returns; a SearchAdDataException is logged and the URI built above is kept.
                if (adData != null) {
                    try {
                        Context context = adLoader.context;
                        uri = SearchAdData.d(uri, adData.b.e(context));
                    } catch (SearchAdDataException e4) {
                        Logger.error("Unable to process ad data", e4);
                    }
                }
                // Only the encoded query survives: with base URL B and query "query=x&pubId=y" the
                // result is "B#query=x&pubId=y", so the built URI's scheme and path are dropped.
                return StringUtil.concat(adLoader.getBaseUrl(), "#", uri.getEncodedQuery());
            }
            case 11:
                return fetch((String[]) params);
            case 12:
                return fetch((String[]) params);
            case 13:
                return fetch((String[]) params);
            case 14:
                return fetch((String[]) params);
            default: {
                FormValidator formValidator = (FormValidator) this.target;
                // Collects the annotated fields of the source and its superclasses once, then builds the rules
                if (!formValidator.rulesLoaded) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    Class superclass = null;
                    // A null source leaves the field list empty and superclass null, so no rules
                    // load and validation passes below.
                    if (formValidator.source != null) {
                        arrayList3.addAll(FormValidator.collectFields(formValidator.source.getClass()));
                        superclass = formValidator.source.getClass().getSuperclass();
                    }
                    // Walks up the hierarchy, stopping before Object, so fields are gathered
                    // subclass first, then each superclass in turn.
                    while (superclass != null && !superclass.equals(Object.class)) {
                        ArrayList superFields = FormValidator.collectFields(superclass);
                        if (superFields.size() > 0) {
                            arrayList3.addAll(superFields);
                        }
                        superclass = superclass.getSuperclass();
                    }
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        Field field = (Field) it.next();
                        Annotation[] annotations = field.getAnnotations();
                        // Only fields carrying at least one annotation go on to the rule-building
                        // pass.
                        if (annotations != null && annotations.length != 0) {
                            arrayList2.add(field);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        Field annotatedField = (Field) it2.next();
                        for (Annotation annotation : annotatedField.getAnnotations()) {
                            Class annotationType = annotation.annotationType();
                            // Only these ten annotation types become rules, and other annotations
                            // are ignored. A field with two recognised annotations yields two
                            // rules.
                            if (annotationType.equals(Checked.class) || annotationType.equals(ConfirmPassword.class) || annotationType.equals(Email.class) || annotationType.equals(IpAddress.class) || annotationType.equals(NumberRule.class) || annotationType.equals(Password.class) || annotationType.equals(Regex.class) || annotationType.equals(Required.class) || annotationType.equals(Select.class) || annotationType.equals(TextRule.class)) {
                                arrayList.add(new ValidationRule(annotation, annotatedField));
                            }
                        }
                    }
                    // Rules are sorted with RuleComparator before the password checks, so "before"
                    // in the ConfirmPassword check means earlier in this sorted order.
                    Collections.sort(arrayList, new RuleComparator(formValidator));
                    TextView passwordView = null;
                    TextView confirmPasswordView = null;
                    for (ValidationRule validationRule : (ArrayList<ValidationRule>) arrayList) {
                        if (validationRule.annotation.annotationType().equals(Password.class)) {
                            // A second @Password throws IllegalStateException, which propagates
                            // out of doInBackground.
                            if (passwordView != null) {
                                throw new IllegalStateException("You cannot annotate two fields in the same Activity with @Password.");
                            }
                            passwordView = (TextView) formValidator.getView(validationRule.field);
                        }
                        if (validationRule.annotation.annotationType().equals(ConfirmPassword.class)) {
                            // @ConfirmPassword needs a @Password rule earlier in the sorted order,
                            // and that password view is passed to createConfirmResult.
                            if (passwordView == null) {
                                throw new IllegalStateException("A @Password annotated field is required before you can use @ConfirmPassword.");
                            }
                            if (confirmPasswordView != null) {
                                throw new IllegalStateException("You cannot annotate two fields in the same Activity with @ConfirmPassword.");
                            }
                            if (confirmPasswordView == null) {
                                confirmPasswordView = (TextView) formValidator.getView(validationRule.field);
                            }
                        }
                        ValidationResult createdResult = validationRule.annotation.annotationType().equals(ConfirmPassword.class) ? formValidator.createConfirmResult(validationRule.field, validationRule.annotation, passwordView) : formValidator.createResult(validationRule.field, validationRule.annotation);
                        // A null created result adds no rule.
                        if (createdResult != null) {
                            ((List) formValidator.rules).add(createdResult);
                        }
                    }
                    // The flag is set only after every rule is built, so an exception above leaves
                    // it false, and the next run enters this block again.
                    formValidator.rulesLoaded = true;
                }
                // No rules gives a null result, which onPostExecute reports as success.
                if (((List) formValidator.rules).size() == 0) {
                    Log.i("Validator", "No rules found. Passing validation by default.");
                    return null;
                }
                // Returns the first visible, enabled view whose rule fails
                for (ValidationResult validationResult : formValidator.rules) {
                    if (validationResult != null) {
                        View view = validationResult.view;
                        // A rule is checked when its view is null, or shown and enabled, so hidden
                        // or disabled views are skipped. The first failure in list order is
                        // returned and later rules are not checked.
                        if ((view == null || (view.isShown() && view.isEnabled())) && !validationResult.rule.isValid(view)) {
                            return validationResult;
                        }
                    }
                }
                // Null means every checked rule passed.
                return null;
            }
        }
    }

    /**
     * For code 15, cancellation only clears the validator's task reference so a new validation can
     * start; other codes just run the base hook.
     */
    @Override // android.os.AsyncTask
    public final void onCancelled() {
        switch (this.type) {
            case 15:
                ((FormValidator) this.target).task = null;
                break;
            default:
                super.onCancelled();
                break;
        }
    }

    /**
     * Main-thread delivery of doInBackground's value; the JSON codes pass their String to
     * handleResult, and codes 8 and 10 and the validator are handled inline.
     */
    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        switch (this.type) {
            case 0:
                handleResult((String) result);
                break;
            case 1:
                handleResult((String) result);
                break;
            case 2:
                handleResult((String) result);
                break;
            case 3:
                handleResult((String) result);
                break;
            case 4:
                handleResult((String) result);
                break;
            case 5:
                handleResult((String) result);
                break;
            case 6:
                handleResult((String) result);
                break;
            case 7:
                handleResult((String) result);
                break;
            case 8: {
                File file = (File) result;
                if (file != null) {
                    SendEmail sendEmail = (SendEmail) this.target;
                    // The name is taken from the file's Uri and the file is reopened in the resume
                    // folder under that name. If the two names differ, the existence check below
                    // fails and the error toast shows.
                    String fileName = FileNameUtil.getFileName(sendEmail, Uri.fromFile(file));
                    Log.d("SendEmail", "getFileName:- " + fileName);
                    File file2 = new File(sendEmail.getExternalFilesDir("resume"), fileName);
                    // Subject, body and recipient are read from the form now, when the download
                    // has finished, not when it started.
                    sendEmail.subject = sendEmail.subjectField.getText().toString();
                    sendEmail.body = sendEmail.bodyField.getText().toString();
                    sendEmail.toEmail = sendEmail.toEmailView.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("application/octet-stream");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{sendEmail.toEmail});
                    intent.putExtra(Intent.EXTRA_SUBJECT, sendEmail.subject);
                    intent.putExtra(Intent.EXTRA_TEXT, sendEmail.body);
                    if (file2.exists() && file2.canRead()) {
                        // Gets the path strategy for the app's provider authority, whose roots map
                        // names to directories.
                        FileProviderPaths paths = FileProvider.getPathStrategy(sendEmail, "com.belvenor.jobsingermany.provider");
                        String canonicalPath;
                        try {
                            // The canonical path has links and ".." resolved, so the prefix match
                            // against the roots works on the real location.
                            canonicalPath = file2.getCanonicalPath();
                        } catch (IOException unused) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
                        }
                        // Picks the configured root with the longest path that contains the file
                        Map.Entry entry = null;
                        for (Map.Entry next : (Set<Map.Entry>) paths.roots.entrySet()) {
                            String path = ((File) next.getValue()).getPath();
                            // The longest matching root wins. With roots "files" at /a/b and "res"
                            // at /a/b/resume, the file /a/b/resume/x.pdf matches both, and "res"
                            // is chosen.
                            if (canonicalPath.startsWith(path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                entry = next;
                            }
                        }
                        // A file outside every configured root throws IllegalArgumentException
                        // instead of producing a URI.
                        if (entry == null) {
                            throw new IllegalArgumentException(StringUtil.append("Failed to find configured root that contains ", canonicalPath));
                        }
                        String rootPath = ((File) entry.getValue()).getPath();
                        // The root and its separator are stripped: root /a/b/resume and file
                        // /a/b/resume/x.pdf give "x.pdf". A root already ending in "/" is stripped
                        // by its length alone.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                        Uri uri = new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(Uri.encode((String) entry.getKey()) + '/' + Uri.encode(relativePath, "/")).build();
                        // Mode 3 is FLAG_GRANT_READ_URI_PERMISSION (1) plus
                        // FLAG_GRANT_WRITE_URI_PERMISSION (2), granted to the app's own package
                        // name.
                        sendEmail.grantUriPermission("com.belvenor.jobsingermany", uri, 3);
                        Log.d("SendEmail", "uri path test: " + uri);
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // setFlags replaces any earlier intent flags with the read grant, letting
                        // the receiving email app open the attachment.
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sendEmail.startActivity(Intent.createChooser(intent, "Send email..."));
                    } else {
                        // A downloaded file that cannot be found or read under the resolved name
                        // only shows a toast.
                        Toast.makeText(sendEmail, "Attachment Error", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText((SendEmail) this.target, "Attachment Error", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 9:
                handleResult((String) result);
                break;
            case 10: {
                AdLoader adLoader = (AdLoader) this.target;
                String url = (String) result;
                WebView webView = adLoader.webView;
                // Nothing is loaded when the loader has no WebView or the URL is null.
                if (webView == null || url == null) {
                    return;
                }
                webView.loadUrl(url);
                return;
            }
            case 11:
                handleResult((String) result);
                break;
            case 12:
                handleResult((String) result);
                break;
            case 13:
                handleResult((String) result);
                break;
            case 14:
                handleResult((String) result);
                break;
            default: {
                // Null means validation passed; otherwise the listener gets the failing view and
                // rule. The task reference is cleared afterwards so another validation can start.
                ValidationResult validationResult = (ValidationResult) result;
                if (validationResult == null) {
                    ((FormValidator) this.target).listener.onValidationSucceeded();
                } else {
                    ((FormValidator) this.target).listener.onValidationFailed(validationResult.view, validationResult.rule);
                }
                ((FormValidator) this.target).task = null;
                break;
            }
        }
    }

    /**
     * Runs on the main thread before doInBackground and shows each screen's loading state, which
     * the matching show method clears. Codes 8 and 10, and any code without a case of its own,
     * only call the base hook.
     */
    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                // Progress is shown and content hidden here; showAboutUs reverses both before it
                // looks at the result.
                super.onPreExecute();
                ((AboutUsActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((AboutUsActivity) this.target).contentLayout.setVisibility(View.GONE);
                break;
            case 1:
                super.onPreExecute();
                CityActivity.setLoadingState((CityActivity) this.target, true);
                break;
            case 2:
                super.onPreExecute();
                ((CompanyDetail) this.target).progressBar.setVisibility(View.VISIBLE);
                ((CompanyDetail) this.target).contentLayout.setVisibility(View.GONE);
                break;
            case 3:
                super.onPreExecute();
                ((EditProfileActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((EditProfileActivity) this.target).contentLayout.setVisibility(View.GONE);
                break;
            case 4:
                super.onPreExecute();
                ((JobDetailsActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((JobDetailsActivity) this.target).contentLayout.setVisibility(View.GONE);
                break;
            case 5:
                super.onPreExecute();
                ((PrivacyActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((PrivacyActivity) this.target).webView.setVisibility(View.GONE);
                break;
            case 6:
                super.onPreExecute();
                ((ProfileActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((ProfileActivity) this.target).contentLayout.setVisibility(View.GONE);
                break;
            case 7:
                super.onPreExecute();
                ((SearchActivity) this.target).showLoading(true);
                break;
            case 9:
                super.onPreExecute();
                UserListActivity.setLoadingState((UserListActivity) this.target, true);
                break;
            case 11:
                super.onPreExecute();
                ((CompanyListFragment) this.target).setRefreshState(true);
                break;
            case 12:
                super.onPreExecute();
                ((JobListFragment) this.target).setRefreshState(true);
                break;
            case 13:
                super.onPreExecute();
                CompanyGridFragment.setLoading((CompanyGridFragment) this.target, true);
                break;
            case 14:
                super.onPreExecute();
                JobProviderFragment.setLoading((JobProviderFragment) this.target, true);
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Sets the fields directly with code 10 rather than going through the general constructor; the
     * result is the same pair of values.
     */
    public JsonTask(AdLoader adLoader) {
        super();
        this.type = 10;
        this.target = adLoader;
    }

    /**
     * Builds a privacy task, code 5, handled by showPrivacy.
     */
    public JsonTask(PrivacyActivity activity) {
        this(5, activity);
    }

    /**
     * Builds a category grid task, code 13, handled by showCategoryList.
     */
    public JsonTask(CompanyGridFragment fragment) {
        this(13, fragment);
    }

    /**
     * Builds an applied-jobs task, code 14, handled by showAppliedJobs.
     */
    public JsonTask(JobProviderFragment fragment) {
        this(14, fragment);
    }

    /**
     * Builds an about task, code 0, handled by showAboutUs.
     */
    public JsonTask(AboutUsActivity activity) {
        this(0, activity);
    }

    /**
     * Builds a user list task, code 9, handled by showUserList.
     */
    public JsonTask(UserListActivity activity) {
        this(9, activity);
    }

    /**
     * Builds a city list task, code 1, handled by showCityList.
     */
    public JsonTask(CityActivity activity) {
        this(1, activity);
    }

    /**
     * Builds a company list task, code 11; fetch resets the fragment's items before each request.
     */
    public JsonTask(CompanyListFragment fragment) {
        this(11, fragment);
    }

    /**
     * Builds a job list task, code 12; fetch resets the fragment's items before each request.
     */
    public JsonTask(JobListFragment fragment) {
        this(12, fragment);
    }

    /**
     * Builds a job details task, code 4, handled by showJobDetails.
     */
    public JsonTask(JobDetailsActivity activity) {
        this(4, activity);
    }

    /**
     * Builds an edit profile task, code 3, handled by showEditProfile.
     */
    public JsonTask(EditProfileActivity activity) {
        this(3, activity);
    }

    /**
     * Builds a search task, code 7; fetch resets the activity's jobList before each request.
     */
    public JsonTask(SearchActivity activity) {
        this(7, activity);
    }

    /**
     * Builds a company detail task, code 2, handled by showCompanyDetail.
     */
    public JsonTask(CompanyDetail detail) {
        this(2, detail);
    }

    /**
     * Builds a resume download task, code 8. It expects a URL and a file name as parameters and
     * hands the downloaded file to an email chooser.
     */
    public JsonTask(SendEmail email) {
        this(8, email);
    }
}
