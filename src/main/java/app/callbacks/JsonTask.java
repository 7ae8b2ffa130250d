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

import app.parcel.HtmlFormatter;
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
import app.util.TextDecoder;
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
import app.validation.ValidationCallback;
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
    public int type;
    public final Object target;

    public JsonTask(int i, Object obj) {
        super();
        this.type = i;
        this.target = obj;
    }

    public JsonTask(ProfileActivity mainActivity) {
        this(6, mainActivity);
    }

    private void showUserList(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        UserListActivity.setLoadingState((UserListActivity) obj, false);
        if (str == null || str.length() == 0) {
            ((UserListActivity) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        UserItem userItem = new UserItem();
                        item.getString("user_id");
                        userItem.name = item.getString("user_name");
                        userItem.email = item.getString("user_email");
                        userItem.phone = item.getString("user_phone");
                        userItem.countryName = item.getString("coun_name");
                        userItem.image = item.getString("user_image");
                        userItem.resume = item.getString("user_resume");
                        userItem.hasResume = item.getString("user_has_resume");
                        ((UserListActivity) obj).userList.add(userItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GenericListAdapter genericListAdapter = new GenericListAdapter((UserListActivity) obj, ((UserListActivity) obj).userList, 2);
            ((UserListActivity) obj).adapter = genericListAdapter;
            ((UserListActivity) obj).recyclerView.setAdapter(genericListAdapter);
            if (((UserListActivity) obj).adapter.a() == 0) {
                ((UserListActivity) obj).notFoundLayout.setVisibility(0);
            } else {
                ((UserListActivity) obj).notFoundLayout.setVisibility(8);
            }
        }
    }

    private void showProfile(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((ProfileActivity) obj).progressBar.setVisibility(8);
        ((ProfileActivity) obj).contentLayout.setVisibility(0);
        if (str == null || str.length() == 0) {
            Toast.makeText((ProfileActivity) obj, ((ProfileActivity) obj).getString(R.string.nodata), 1).show();
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                Log.e("ProfileActivity", "Sign-in DATA: " + response);
                AppSession.status = response.has("status") ? response.getString("status") : "";
                AppSession.message = response.has("message") ? response.getString("message") : "";
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        ((ProfileActivity) obj).nameText.setText(item.getString("user_name"));
                        ((ProfileActivity) obj).emailText.setText(item.getString("user_email"));
                        if (item.getString("coun_name").isEmpty() || "null".equals(item.getString("coun_name"))) {
                            ((ProfileActivity) obj).cityText.setText("Please Update Your City");
                        } else {
                            ((ProfileActivity) obj).cityText.setText(item.getString("coun_name"));
                        }
                        if (!item.getString("user_image").isEmpty()) {
                            ImageLoader.with((ProfileActivity) obj).load(item.getString("user_image")).into(((ProfileActivity) obj).profileImage);
                        }
                        if (((ProfileActivity) obj).application.isProvider()) {
                            if (item.getString("user_has_outline").equals("1")) {
                                Log.e("ProfileActivity", "ID: " + item.getString("outl_id"));
                                ((ProfileActivity) obj).companyView.setVisibility(0);
                            } else {
                                ((ProfileActivity) obj).addCompanyView.setVisibility(0);
                            }
                        } else if (!item.getString("user_has_outline").equals("1")) {
                            ((ProfileActivity) obj).seekerView.setVisibility(0);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showSearchResults(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((SearchActivity) obj).showLoading(false);
        if (str == null || str.length() == 0) {
            ((SearchActivity) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                String tag = ((SearchActivity) obj).logTag;
                Log.e(tag, "Main array: JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    ((SearchActivity) obj).totalRecords = response.getInt("total_records");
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
                        ((SearchActivity) obj).jobList.add(jobItem);
                    }
                } else {
                    ((SearchActivity) obj).totalRecords = 0;
                    Log.e(tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JobListAdapter jobListAdapter = ((SearchActivity) obj).adapter;
            ArrayList newItems = ((SearchActivity) obj).jobList;
            jobListAdapter.removeLoadingItem();
            int itemCount = jobListAdapter.a();
            int size = newItems.size();
            jobListAdapter.items.addAll(newItems);
            jobListAdapter.a.d(itemCount, size);
            if (((SearchActivity) obj).adapter.a() == 0) {
                ((SearchActivity) obj).recyclerView.setVisibility(8);
                ((SearchActivity) obj).notFoundLayout.setVisibility(0);
            } else {
                ((SearchActivity) obj).notFoundLayout.setVisibility(8);
                ((SearchActivity) obj).recyclerView.setVisibility(0);
            }
        }
    }

    private void showAppliedJobs(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        JobProviderFragment.setLoading((JobProviderFragment) obj, false);
        if (str == null || str.length() == 0) {
            ((JobProviderFragment) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        JobItem jobItem = new JobItem();
                        jobItem.id = item.getString("job_id");
                        jobItem.outlineId = item.getString("outl_user_id");
                        jobItem.title = item.getString("job_title");
                        jobItem.companyName = item.getString("outl_name");
                        jobItem.createdAt = item.getString("job_created_at");
                        jobItem.designation = item.getString("job_designation");
                        jobItem.address = item.getString("outl_address");
                        jobItem.totalApply = item.getString("total_apply");
                        ((JobProviderFragment) obj).list.add(jobItem);
                    }
                } else {
                    Log.e(((JobProviderFragment) obj).tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AppliedJobAdapter appliedJobAdapter = new AppliedJobAdapter(((JobProviderFragment) obj).getActivity(), ((JobProviderFragment) obj).list, 1);
            ((JobProviderFragment) obj).adapter = appliedJobAdapter;
            ((JobProviderFragment) obj).recyclerView.setAdapter(appliedJobAdapter);
            if (((JobProviderFragment) obj).adapter.a() == 0) {
                ((JobProviderFragment) obj).notFoundLayout.setVisibility(0);
            } else {
                ((JobProviderFragment) obj).notFoundLayout.setVisibility(8);
            }
        }
    }

    private void showCategoryList(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        CompanyGridFragment.setLoading((CompanyGridFragment) obj, false);
        if (str == null || str.length() == 0) {
            ((CompanyGridFragment) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        CategoryItem categoryItem = new CategoryItem();
                        categoryItem.id = item.getInt("cate_id");
                        categoryItem.name = item.getString("cate_name");
                        categoryItem.image = item.getString("cate_image");
                        categoryItem.totalJobs = item.getString("cate_totol_jobs");
                        ((CompanyGridFragment) obj).list.add(categoryItem);
                    }
                } else {
                    Log.e(((CompanyGridFragment) obj).tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GenericListAdapter genericListAdapter = new GenericListAdapter(((CompanyGridFragment) obj).getActivity(), ((CompanyGridFragment) obj).list, 0);
            ((CompanyGridFragment) obj).adapter = genericListAdapter;
            ((CompanyGridFragment) obj).recyclerView.setAdapter(genericListAdapter);
            if (((CompanyGridFragment) obj).adapter.a() == 0) {
                ((CompanyGridFragment) obj).notFoundLayout.setVisibility(0);
            } else {
                ((CompanyGridFragment) obj).notFoundLayout.setVisibility(8);
            }
        }
    }

    private void showJobList(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((JobListFragment) obj).setRefreshState(false);
        if (str == null || str.length() == 0) {
            ((JobListFragment) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    ((JobListFragment) obj).page = response.getInt("total_records");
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
                        ((JobListFragment) obj).items.add(jobItem);
                    }
                } else {
                    ((JobListFragment) obj).page = 0;
                    Log.e(((JobListFragment) obj).tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JobListAdapter jobListAdapter = ((JobListFragment) obj).adapter;
            ArrayList newItems = ((JobListFragment) obj).items;
            jobListAdapter.removeLoadingItem();
            int itemCount = jobListAdapter.a();
            int size = newItems.size();
            jobListAdapter.items.addAll(newItems);
            jobListAdapter.a.d(itemCount, size);
            if (((JobListFragment) obj).adapter.a() == 0) {
                ((JobListFragment) obj).swipeRefresh.setVisibility(8);
                ((JobListFragment) obj).notFoundLayout.setVisibility(0);
            } else {
                ((JobListFragment) obj).notFoundLayout.setVisibility(8);
                ((JobListFragment) obj).swipeRefresh.setVisibility(0);
            }
        }
    }

    private void showCompanyList(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((CompanyListFragment) obj).setRefreshState(false);
        if (str == null || str.length() == 0) {
            ((CompanyListFragment) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    ((CompanyListFragment) obj).page = response.getInt("total_records");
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
                        ((CompanyListFragment) obj).items.add(companyItem);
                    }
                } else {
                    ((CompanyListFragment) obj).page = 0;
                    Log.e(((CompanyListFragment) obj).tag, response.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            OutlineListAdapter outlineListAdapter = ((CompanyListFragment) obj).adapter;
            ArrayList newItems = ((CompanyListFragment) obj).items;
            outlineListAdapter.removeLoadingItem();
            int itemCount = outlineListAdapter.a();
            int size = newItems.size();
            outlineListAdapter.items.addAll(newItems);
            outlineListAdapter.a.d(itemCount, size);
            if (((CompanyListFragment) obj).adapter.a() == 0) {
                ((CompanyListFragment) obj).swipeRefresh.setVisibility(8);
                ((CompanyListFragment) obj).notFoundLayout.setVisibility(0);
            } else {
                ((CompanyListFragment) obj).notFoundLayout.setVisibility(8);
                ((CompanyListFragment) obj).swipeRefresh.setVisibility(0);
            }
        }
    }

    private void showPrivacy(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((PrivacyActivity) obj).progressBar.setVisibility(8);
        ((PrivacyActivity) obj).webView.setVisibility(0);
        if (str == null || str.length() == 0) {
            Toast.makeText((PrivacyActivity) obj, ((PrivacyActivity) obj).getString(R.string.nodata), 1).show();
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        ((PrivacyActivity) obj).privacyPolicy = item.getString("app_privacy_policy");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PrivacyActivity privacyActivity = (PrivacyActivity) obj;
            String html = HtmlFormatter.wrap("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #525252;text-align:justify}</style></head><body>", privacyActivity.privacyPolicy, "</body></html>");
            privacyActivity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void showJobDetails(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((JobDetailsActivity) obj).progressBar.setVisibility(8);
        ((JobDetailsActivity) obj).contentLayout.setVisibility(0);
        if (str == null || str.length() == 0) {
            Toast.makeText((JobDetailsActivity) obj, ((JobDetailsActivity) obj).getString(R.string.nodata), 0).show();
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        ((JobDetailsActivity) obj).job.id = item.getString("job_id");
                        ((JobDetailsActivity) obj).job.outlineId = item.getString("job_outline_id");
                        ((JobDetailsActivity) obj).job.title = item.getString("job_title");
                        ((JobDetailsActivity) obj).job.companyName = item.getString("outl_name");
                        ((JobDetailsActivity) obj).job.createdAt = item.getString("job_created_at");
                        ((JobDetailsActivity) obj).job.designation = item.getString("job_designation");
                        ((JobDetailsActivity) obj).job.address = item.getString("outl_address");
                        ((JobDetailsActivity) obj).job.vacancy = item.getString("job_vacancy");
                        ((JobDetailsActivity) obj).job.phone = item.getString("outl_phone");
                        ((JobDetailsActivity) obj).job.email = item.getString("outl_email");
                        ((JobDetailsActivity) obj).job.website = item.getString("outl_website");
                        ((JobDetailsActivity) obj).job.description = item.getString("job_description");
                        ((JobDetailsActivity) obj).job.skills = item.getString("job_skills");
                        ((JobDetailsActivity) obj).job.qualification = item.getString("job_qualification");
                        ((JobDetailsActivity) obj).job.salary = item.getString("job_salary");
                        ((JobDetailsActivity) obj).job.userSource = item.getString("user_source");
                        ((JobDetailsActivity) obj).job.experience = item.getString("job_experience");
                        ((JobDetailsActivity) obj).job.cityName = item.getString("city_name");
                        ((JobDetailsActivity) obj).job.categoryName = item.getString("cate_name");
                    }
                } else {
                    Log.e(((JobDetailsActivity) obj).tag, response.getString("message"));
                    Toast.makeText((JobDetailsActivity) obj, response.getString("message"), 0).show();
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText((JobDetailsActivity) obj, ((JobDetailsActivity) obj).getString(R.string.nodata), 0).show();
                return;
            }
            JobDetailsActivity jobDetailsActivity = (JobDetailsActivity) obj;
            SQLiteOpenHelper databaseHelper = jobDetailsActivity.databaseHelper;
            String[] selectionArgs = {jobDetailsActivity.jobId};
            SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
            Cursor cursor = writableDatabase.rawQuery("SELECT id FROM favourite WHERE id=? ", selectionArgs);
            boolean alreadySaved = cursor.moveToFirst();
            cursor.close();
            writableDatabase.close();
            if (alreadySaved) {
                ((JobDetailsActivity) obj).saveJobText.setText(((JobDetailsActivity) obj).getString(R.string.save_job_already));
            } else {
                ((JobDetailsActivity) obj).saveJobText.setText(((JobDetailsActivity) obj).getString(R.string.save_job));
            }
            ((JobDetailsActivity) obj).titleText.setText(((JobDetailsActivity) obj).job.title);
            ((JobDetailsActivity) obj).companyText.setText(((JobDetailsActivity) obj).job.companyName);
            ((JobDetailsActivity) obj).datePostedText.setText("Date Posted :- " + ((JobDetailsActivity) obj).job.createdAt);
            ((JobDetailsActivity) obj).designationText.setText("Designation :- " + ((JobDetailsActivity) obj).job.designation);
            ((JobDetailsActivity) obj).categoryText.setText("Category:- " + ((JobDetailsActivity) obj).job.categoryName);
            if (((JobDetailsActivity) obj).job.address.isEmpty() || ((JobDetailsActivity) obj).job.address.equals("")) {
                ((JobDetailsActivity) obj).addressText.setText("Address :- " + ((JobDetailsActivity) obj).job.cityName);
            } else {
                ((JobDetailsActivity) obj).addressText.setText("Address :- " + ((JobDetailsActivity) obj).job.address);
            }
            ((JobDetailsActivity) obj).phoneText.setText("Phone :- " + ((JobDetailsActivity) obj).job.phone);
            Integer.parseInt(((JobDetailsActivity) obj).job.outlineId);
            if (Integer.parseInt(((JobDetailsActivity) obj).job.outlineId) == 0) {
                ((JobDetailsActivity) obj).websiteText.setVisibility(4);
            } else {
                ((JobDetailsActivity) obj).websiteText.setText("Website :- " + ((JobDetailsActivity) obj).job.website);
            }
            ((JobDetailsActivity) obj).emailText.setText("Email :- " + ((JobDetailsActivity) obj).job.email);
            ((JobDetailsActivity) obj).qualificationText.setText(Html.fromHtml(((JobDetailsActivity) obj).job.qualification));
            ((JobDetailsActivity) obj).skillsText.setText(Html.fromHtml(((JobDetailsActivity) obj).job.skills));
            ((JobDetailsActivity) obj).experienceText.setText(Html.fromHtml(((JobDetailsActivity) obj).job.experience));
            ((JobDetailsActivity) obj).vacancyText.setText("Vacancy :- " + ((JobDetailsActivity) obj).job.vacancy);
            if (((JobDetailsActivity) obj).job.salary.equals("0") || ((JobDetailsActivity) obj).job.salary.equals("")) {
                ((JobDetailsActivity) obj).salaryText.setText(((JobDetailsActivity) obj).getResources().getString(R.string.default_salary));
            } else {
                ((JobDetailsActivity) obj).salaryText.setText(((JobDetailsActivity) obj).job.salary);
            }
            JobDetailsActivity jobDetailsActivity2 = (JobDetailsActivity) obj;
            String html = HtmlFormatter.wrap("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #9E9E9E;text-align:left;font-size:14px;margin-left:0px}</style></head><body>", jobDetailsActivity2.job.description, "</body></html>");
            jobDetailsActivity2.descriptionWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            ((JobDetailsActivity) obj).outlineId = ((JobDetailsActivity) obj).job.outlineId;
            ((JobDetailsActivity) obj).userSource = ((JobDetailsActivity) obj).job.userSource;
        }
    }

    private void showCompanyDetail(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((CompanyDetail) obj).progressBar.setVisibility(8);
        ((CompanyDetail) obj).contentLayout.setVisibility(0);
        if (str == null || str.length() == 0) {
            ((CompanyDetail) obj).showMessage(((CompanyDetail) obj).getString(R.string.nodata));
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        ((CompanyDetail) obj).company.id = item.getString("outl_id");
                        ((CompanyDetail) obj).company.userName = item.getString("user_name");
                        ((CompanyDetail) obj).company.cityName = item.getString("city_name");
                        ((CompanyDetail) obj).company.logo = item.getString("oult_image_logo");
                        ((CompanyDetail) obj).company.email = item.getString("outl_email");
                        ((CompanyDetail) obj).company.name = item.getString("outl_name");
                        ((CompanyDetail) obj).company.website = item.getString("outl_website");
                        ((CompanyDetail) obj).company.phone = item.getString("outl_phone");
                        ((CompanyDetail) obj).company.address = item.getString("outl_address");
                        ((CompanyDetail) obj).company.description = item.getString("outl_description");
                        ((CompanyDetail) obj).company.totalEmployees = item.getString("outl_total_employees");
                        ((CompanyDetail) obj).company.operatingSince = item.getString("outl_operating_since");
                        ((CompanyDetail) obj).company.facebookPage = item.getString("outl_facebook_page");
                        ((CompanyDetail) obj).company.instagramPage = item.getString("outl_instagram_page");
                        ((CompanyDetail) obj).company.twitterPage = item.getString("outl_twitter_page");
                        ((CompanyDetail) obj).company.linkedinPage = item.getString("outl_linkedin_page");
                        item.getString("user_source");
                        item.getString("user_email");
                        ((CompanyDetail) obj).company.alreadyLiked = item.getInt("outl_already_liked");
                        ((CompanyDetail) obj).company.likes = item.getString("outl_likes");
                    }
                } else {
                    ((CompanyDetail) obj).showMessage(response.getString("message"));
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ((CompanyDetail) obj).showMessage(((CompanyDetail) obj).getString(R.string.nodata));
                return;
            }
            CompanyDetail companyDetail = (CompanyDetail) obj;
            Log.e("CompanyDetail", "already liked: " + companyDetail.company.alreadyLiked);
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
                likesText = NumberFormat.getNumberInstance(Locale.US).format(Double.parseDouble(likes));
            } else {
                likesText = "0";
            }
            companyDetail.likesText.setText(likesText + " Likes");
            CompanyDetail companyDetail2 = (CompanyDetail) obj;
            String html = HtmlFormatter.wrap("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #9E9E9E;text-align:left;font-size:14px;margin-left:0px}</style></head><body>", companyDetail2.company.description, "</body></html>");
            companyDetail2.descriptionWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            if (companyDetail2.company.facebookPage.equals("") || companyDetail2.company.facebookPage.isEmpty()) {
                companyDetail2.facebookLink = null;
            } else {
                companyDetail2.facebookLink = companyDetail2.toSocialLink(companyDetail2.company.facebookPage);
                ImageLoader.with(companyDetail2).loadResource(R.drawable.ic_facebook).into(companyDetail2.facebookImage);
            }
            if (companyDetail2.company.instagramPage.equals("") || companyDetail2.company.instagramPage.isEmpty()) {
                companyDetail2.instagramLink = null;
            } else {
                companyDetail2.instagramLink = companyDetail2.toSocialLink(companyDetail2.company.instagramPage);
                ImageLoader.with(companyDetail2).loadResource(R.drawable.ic_instagram).into(companyDetail2.instagramImage);
            }
            if (companyDetail2.company.twitterPage.equals("") || companyDetail2.company.twitterPage.isEmpty()) {
                companyDetail2.twitterLink = null;
            } else {
                companyDetail2.twitterLink = companyDetail2.toSocialLink(companyDetail2.company.twitterPage);
                ImageLoader.with(companyDetail2).loadResource(R.drawable.ic_twitter).into(companyDetail2.twitterImage);
            }
            if (companyDetail2.company.linkedinPage.equals("") || companyDetail2.company.linkedinPage.isEmpty()) {
                companyDetail2.linkedinLink = null;
            } else {
                companyDetail2.linkedinLink = companyDetail2.toSocialLink(companyDetail2.company.linkedinPage);
                ImageLoader.with(companyDetail2).loadResource(R.drawable.ic_linkedin).into(companyDetail2.linkedinImage);
            }
        }
    }

    private void showAboutUs(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((AboutUsActivity) obj).progressBar.setVisibility(8);
        ((AboutUsActivity) obj).contentLayout.setVisibility(0);
        if (str == null || str.length() == 0) {
            Toast.makeText((AboutUsActivity) obj, ((AboutUsActivity) obj).getString(R.string.nodata), 1).show();
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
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
                        ((AboutUsActivity) obj).aboutList.add(aboutItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (((AboutUsActivity) obj).aboutList.isEmpty()) {
                Toast.makeText((AboutUsActivity) obj, ((AboutUsActivity) obj).getString(R.string.nodata), 1).show();
                return;
            }
            AboutItem aboutItem2 = (AboutItem) ((AboutUsActivity) obj).aboutList.get(0);
            ((AboutUsActivity) obj).appNameText.setText(R.string.app_name);
            ((AboutUsActivity) obj).appVersionText.setText(R.string.app_version);
            ((AboutUsActivity) obj).developerText.setText(aboutItem2.developer);
            ((AboutUsActivity) obj).emailText.setText(aboutItem2.email);
            ((AboutUsActivity) obj).websiteText.setText(aboutItem2.website);
            ((AboutUsActivity) obj).phoneText.setText(aboutItem2.phone);
            ImageLoader.with((AboutUsActivity) obj).loadResource(R.mipmap.ic_launcher).into(((AboutUsActivity) obj).logoImage);
            AboutUsActivity aboutUsActivity = (AboutUsActivity) obj;
            String html = HtmlFormatter.wrap("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/custom.ttf\")}body{font-family: MyFont;color: #8b8b8b;text-align:justify}</style></head><body>", aboutItem2.description, "</body></html>");
            aboutUsActivity.descriptionWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void showCityList(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        CityActivity.setLoadingState((CityActivity) obj, false);
        if (str == null || str.length() == 0) {
            ((CityActivity) obj).notFoundLayout.setVisibility(0);
        } else {
            try {
                JSONArray cities = new JSONObject(str).getJSONArray("JOBS_APP");
                for (int i = 0; i < cities.length(); i++) {
                    JSONObject city = cities.getJSONObject(i);
                    CityItem cityItem = new CityItem();
                    cityItem.id = city.getInt("city_id");
                    city.getInt("city_coun_id");
                    cityItem.countryName = city.getString("coun_name");
                    city.getString("coun_code");
                    cityItem.name = city.getString("city_name");
                    city.getString("city_code");
                    ((CityActivity) obj).cityList.add(cityItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            GenericListAdapter genericListAdapter = new GenericListAdapter((CityActivity) obj, ((CityActivity) obj).cityList, 1);
            ((CityActivity) obj).adapter = genericListAdapter;
            ((CityActivity) obj).recyclerView.setAdapter(genericListAdapter);
            if (((CityActivity) obj).adapter.a() == 0) {
                ((CityActivity) obj).notFoundLayout.setVisibility(0);
            } else {
                ((CityActivity) obj).notFoundLayout.setVisibility(8);
            }
        }
    }

    private void showEditProfile(String str) {
        super.onPostExecute(str);
        Object obj = this.target;
        ((EditProfileActivity) obj).progressBar.setVisibility(8);
        ((EditProfileActivity) obj).contentLayout.setVisibility(0);
        if (str == null || str.length() == 0) {
            Toast.makeText((EditProfileActivity) obj, ((EditProfileActivity) obj).getString(R.string.nodata), 1).show();
        } else {
            try {
                JSONObject response = new JSONObject(str).getJSONObject("JOBS_APP");
                Log.e("EditProfileActivity", "Sign-in DATA: " + response);
                if (response.getString("status").equals("ok")) {
                    JSONArray data = response.getJSONArray("data");
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject item = data.getJSONObject(i);
                        ((EditProfileActivity) obj).nameEdit.setText(item.getString("user_name"));
                        ((EditProfileActivity) obj).emailEdit.setText(item.getString("user_email"));
                        ((EditProfileActivity) obj).phoneEdit.setText(item.getString("user_phone"));
                        ((EditProfileActivity) obj).gender = item.getString("user_gender");
                        if (!item.getString("user_image").isEmpty()) {
                            ((EditProfileActivity) obj).imageId = item.getInt("user_image_id");
                            ImageLoader.with((EditProfileActivity) obj).load(item.getString("user_image")).into(((EditProfileActivity) obj).profileImage);
                            ImageLoader.with((EditProfileActivity) obj).load(item.getString("user_image")).into(((EditProfileActivity) obj).headerImage);
                        }
                        if (!((EditProfileActivity) obj).application.isProvider() && item.getString("user_has_resume").equals("1")) {
                            ((EditProfileActivity) obj).resumeId = item.getInt("user_resume_id");
                            ((EditProfileActivity) obj).resumeUrl = item.getString("user_resume");
                            MyApplication application = ((EditProfileActivity) obj).application;
                            String resumeUrl = ((EditProfileActivity) obj).resumeUrl;
                            SharedPreferences.Editor editor = application.getSharedPreferences(application.prefsName, 0).edit();
                            editor.putString("user_resume", resumeUrl);
                            editor.apply();
                            ((EditProfileActivity) obj).resumeView.setVisibility(0);
                            if (!((EditProfileActivity) obj).resumeUrl.equals("")) {
                                ((EditProfileActivity) obj).resumeView.setOnClickListener(new ActionClickListener(6, this));
                            }
                            ((EditProfileActivity) obj).uploadResumeView.setVisibility(8);
                        }
                        ((EditProfileActivity) obj).countryId = item.getInt("user_coun_id");
                    }
                }
                EditProfileActivity.onProfileLoaded((EditProfileActivity) obj);
                EditProfileActivity editProfileActivity = (EditProfileActivity) obj;
                HttpRequest httpRequest = HttpRequest.create(AppSession.countryListUrl);
                httpRequest.method = "GET".toUpperCase();
                httpRequest.timeout = 120000;
                httpRequest.delegate = new MultiRoleDelegate(20, editProfileActivity);
                httpRequest.listener = new RequestListener(editProfileActivity, 0);
                httpRequest.send();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final String fetch(String... strArr) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                return TextDecoder.fetch(strArr[0]);
            case 1:
                return TextDecoder.fetch(strArr[0]);
            case 2:
                return TextDecoder.fetch(strArr[0]);
            case 3:
                return TextDecoder.fetch(strArr[0]);
            case 4:
                return TextDecoder.fetch(strArr[0]);
            case 5:
                return TextDecoder.fetch(strArr[0]);
            case 6:
                return TextDecoder.fetch(strArr[0]);
            case 7:
                ((SearchActivity) obj).jobList = new ArrayList<>();
                return TextDecoder.fetch(strArr[0]);
            case 9:
                return TextDecoder.fetch(strArr[0]);
            case 11:
                ((CompanyListFragment) obj).items = new ArrayList<>();
                return TextDecoder.fetch(strArr[0]);
            case 12:
                ((JobListFragment) obj).items = new ArrayList<>();
                return TextDecoder.fetch(strArr[0]);
            case 13:
                return TextDecoder.fetch(strArr[0]);
            default:
                return TextDecoder.fetch(strArr[0]);
        }
    }

    public final void handleResult(String str) {
        int i = this.type;
        switch (i) {
            case 0:
                showAboutUs(str);
                break;
            case 1:
                showCityList(str);
                break;
            case 2:
                showCompanyDetail(str);
                break;
            case 3:
                showEditProfile(str);
                break;
            case 4:
                showJobDetails(str);
                break;
            case 5:
                showPrivacy(str);
                break;
            case 6:
                showProfile(str);
                break;
            case 7:
                showSearchResults(str);
                break;
            case 9:
                showUserList(str);
                break;
            case 11:
                showCompanyList(str);
                break;
            case 12:
                showJobList(str);
                break;
            case 13:
                showCategoryList(str);
                break;
            default:
                showAppliedJobs(str);
                break;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                return fetch((String[]) objArr);
            case 1:
                return fetch((String[]) objArr);
            case 2:
                return fetch((String[]) objArr);
            case 3:
                return fetch((String[]) objArr);
            case 4:
                return fetch((String[]) objArr);
            case 5:
                return fetch((String[]) objArr);
            case 6:
                return fetch((String[]) objArr);
            case 7:
                return fetch((String[]) objArr);
            case 8: {
                // Downloads the resume PDF into the app's external "resume" folder
                String url = ((String[]) objArr)[0];
                String fileName = ((String[]) objArr)[1];
                try {
                    HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.connect();
                    InputStream inputStream = httpURLConnection.getInputStream();
                    File file = new File(((SendEmail) obj).getExternalFilesDir("/"), "resume");
                    if (!file.exists() || !file.canRead()) {
                        Log.e("SendEmail", "directory created: " + file.getAbsolutePath());
                        file.mkdir();
                    }
                    File file2 = new File(((SendEmail) obj).getExternalFilesDir("resume"), fileName + ".pdf");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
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
                    return file2;
                } catch (IOException e) {
                    Log.e("DownloadPdfTask", "Error downloading PDF file: " + e.getMessage());
                    return null;
                }
            }
            case 9:
                return fetch((String[]) objArr);
            case 10: {
                AdLoader adLoader = (AdLoader) obj;
                try {
                    adLoader.adData = (SearchAdData) adLoader.adDataFuture.get(1000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException e2) {
                    Logger.error("", e2);
                } catch (TimeoutException e3) {
                    Logger.error("", e3);
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) gi.d.getDefaultValue());
                SearchAdRequestInfo requestInfo = adLoader.requestInfo;
                builder.appendQueryParameter("query", (String) requestInfo.query);
                builder.appendQueryParameter("pubId", (String) requestInfo.pubId);
                builder.appendQueryParameter("mappver", (String) requestInfo.appVersion);
                Map map = (Map) requestInfo.extraParameters;
                for (String key : (Set<String>) map.keySet()) {
                    builder.appendQueryParameter(key, (String) map.get(key));
                }
                Uri uri = builder.build();
                SearchAdData adData = adLoader.adData;
                if (adData != null) {
                    try {
                        Context context = adLoader.context;
                        uri = SearchAdData.d(uri, adData.b.e(context));
                    } catch (SearchAdDataException e4) {
                        Logger.error("Unable to process ad data", e4);
                    }
                }
                return StringUtil.concat(adLoader.getBaseUrl(), "#", uri.getEncodedQuery());
            }
            case 11:
                return fetch((String[]) objArr);
            case 12:
                return fetch((String[]) objArr);
            case 13:
                return fetch((String[]) objArr);
            case 14:
                return fetch((String[]) objArr);
            default: {
                FormValidator formValidator = (FormValidator) obj;
                // Collects the annotated fields of the source and its superclasses once, then builds the rules
                if (!formValidator.rulesLoaded) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    Class superclass = null;
                    if (formValidator.source != null) {
                        arrayList3.addAll(FormValidator.collectFields(formValidator.source.getClass()));
                        superclass = formValidator.source.getClass().getSuperclass();
                    }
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
                        if (annotations != null && annotations.length != 0) {
                            arrayList2.add(field);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        Field annotatedField = (Field) it2.next();
                        for (Annotation annotation : annotatedField.getAnnotations()) {
                            Class annotationType = annotation.annotationType();
                            if (annotationType.equals(Checked.class) || annotationType.equals(ConfirmPassword.class) || annotationType.equals(Email.class) || annotationType.equals(IpAddress.class) || annotationType.equals(NumberRule.class) || annotationType.equals(Password.class) || annotationType.equals(Regex.class) || annotationType.equals(Required.class) || annotationType.equals(Select.class) || annotationType.equals(TextRule.class)) {
                                arrayList.add(new ValidationRule(annotation, annotatedField));
                            }
                        }
                    }
                    Collections.sort(arrayList, new RuleComparator(formValidator));
                    TextView passwordView = null;
                    TextView confirmPasswordView = null;
                    for (ValidationRule validationRule : (ArrayList<ValidationRule>) arrayList) {
                        if (validationRule.annotation.annotationType().equals(Password.class)) {
                            if (passwordView != null) {
                                throw new IllegalStateException("You cannot annotate two fields in the same Activity with @Password.");
                            }
                            passwordView = (TextView) formValidator.getView(validationRule.field);
                        }
                        if (validationRule.annotation.annotationType().equals(ConfirmPassword.class)) {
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
                        if (createdResult != null) {
                            ((List) formValidator.rules).add(createdResult);
                        }
                    }
                    formValidator.rulesLoaded = true;
                }
                if (((List) formValidator.rules).size() == 0) {
                    Log.i("Validator", "No rules found. Passing validation by default.");
                    return null;
                }
                // Returns the first visible, enabled view whose rule fails
                for (ValidationResult validationResult : (List<ValidationResult>) formValidator.rules) {
                    if (validationResult != null) {
                        View view = validationResult.view;
                        if ((view == null || (view.isShown() && view.isEnabled())) && !validationResult.rule.isValid(view)) {
                            return validationResult;
                        }
                    }
                }
                return null;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onCancelled() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 15:
                ((FormValidator) obj).task = null;
                break;
            default:
                super.onCancelled();
                break;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                handleResult((String) obj);
                break;
            case 1:
                handleResult((String) obj);
                break;
            case 2:
                handleResult((String) obj);
                break;
            case 3:
                handleResult((String) obj);
                break;
            case 4:
                handleResult((String) obj);
                break;
            case 5:
                handleResult((String) obj);
                break;
            case 6:
                handleResult((String) obj);
                break;
            case 7:
                handleResult((String) obj);
                break;
            case 8: {
                File file = (File) obj;
                if (file != null) {
                    SendEmail sendEmail = (SendEmail) obj2;
                    String fileName = FileNameUtil.getFileName(sendEmail, Uri.fromFile(file));
                    Log.d("SendEmail", "getFileName:- " + fileName);
                    File file2 = new File(sendEmail.getExternalFilesDir("resume"), fileName);
                    sendEmail.subject = sendEmail.subjectField.getText().toString();
                    sendEmail.body = sendEmail.bodyField.getText().toString();
                    sendEmail.toEmail = sendEmail.toEmailView.getText().toString();
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{sendEmail.toEmail});
                    intent.putExtra("android.intent.extra.SUBJECT", sendEmail.subject);
                    intent.putExtra("android.intent.extra.TEXT", sendEmail.body);
                    if (file2.exists() && file2.canRead()) {
                        FileProviderPaths paths = FileProvider.a(sendEmail, "com.belvenor.jobsingermany.provider");
                        String canonicalPath;
                        try {
                            canonicalPath = file2.getCanonicalPath();
                        } catch (IOException unused) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
                        }
                        // Picks the configured root with the longest path that contains the file
                        Map.Entry entry = null;
                        for (Map.Entry next : (Set<Map.Entry>) paths.roots.entrySet()) {
                            String path = ((File) next.getValue()).getPath();
                            if (canonicalPath.startsWith(path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                entry = next;
                            }
                        }
                        if (entry == null) {
                            throw new IllegalArgumentException(StringUtil.append("Failed to find configured root that contains ", canonicalPath));
                        }
                        String rootPath = ((File) entry.getValue()).getPath();
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                        Uri uri = new Uri.Builder().scheme("content").authority(paths.authority).encodedPath(Uri.encode((String) entry.getKey()) + '/' + Uri.encode(relativePath, "/")).build();
                        sendEmail.grantUriPermission("com.belvenor.jobsingermany", uri, 3);
                        Log.d("SendEmail", "uri path test: " + uri);
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        intent.setFlags(1);
                        sendEmail.startActivity(Intent.createChooser(intent, "Send email..."));
                    } else {
                        Toast.makeText(sendEmail, "Attachment Error", 0).show();
                    }
                } else {
                    Toast.makeText((SendEmail) obj2, "Attachment Error", 0).show();
                }
                break;
            }
            case 9:
                handleResult((String) obj);
                break;
            case 10: {
                AdLoader adLoader = (AdLoader) obj2;
                String url = (String) obj;
                WebView webView = adLoader.webView;
                if (webView == null || url == null) {
                    return;
                }
                webView.loadUrl(url);
                return;
            }
            case 11:
                handleResult((String) obj);
                break;
            case 12:
                handleResult((String) obj);
                break;
            case 13:
                handleResult((String) obj);
                break;
            case 14:
                handleResult((String) obj);
                break;
            default: {
                ValidationResult validationResult = (ValidationResult) obj;
                if (validationResult == null) {
                    ((ValidationCallback) ((FormValidator) obj2).listener).onValidationSucceeded();
                } else {
                    ((ValidationCallback) ((FormValidator) obj2).listener).onValidationFailed(validationResult.view, validationResult.rule);
                }
                ((FormValidator) obj2).task = null;
                break;
            }
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                super.onPreExecute();
                ((AboutUsActivity) obj).progressBar.setVisibility(0);
                ((AboutUsActivity) obj).contentLayout.setVisibility(8);
                break;
            case 1:
                super.onPreExecute();
                CityActivity.setLoadingState((CityActivity) obj, true);
                break;
            case 2:
                super.onPreExecute();
                ((CompanyDetail) obj).progressBar.setVisibility(0);
                ((CompanyDetail) obj).contentLayout.setVisibility(8);
                break;
            case 3:
                super.onPreExecute();
                ((EditProfileActivity) obj).progressBar.setVisibility(0);
                ((EditProfileActivity) obj).contentLayout.setVisibility(8);
                break;
            case 4:
                super.onPreExecute();
                ((JobDetailsActivity) obj).progressBar.setVisibility(0);
                ((JobDetailsActivity) obj).contentLayout.setVisibility(8);
                break;
            case 5:
                super.onPreExecute();
                ((PrivacyActivity) obj).progressBar.setVisibility(0);
                ((PrivacyActivity) obj).webView.setVisibility(8);
                break;
            case 6:
                super.onPreExecute();
                ((ProfileActivity) obj).progressBar.setVisibility(0);
                ((ProfileActivity) obj).contentLayout.setVisibility(8);
                break;
            case 7:
                super.onPreExecute();
                ((SearchActivity) obj).showLoading(true);
                break;
            case 9:
                super.onPreExecute();
                UserListActivity.setLoadingState((UserListActivity) obj, true);
                break;
            case 11:
                super.onPreExecute();
                ((CompanyListFragment) obj).setRefreshState(true);
                break;
            case 12:
                super.onPreExecute();
                ((JobListFragment) obj).setRefreshState(true);
                break;
            case 13:
                super.onPreExecute();
                CompanyGridFragment.setLoading((CompanyGridFragment) obj, true);
                break;
            case 14:
                super.onPreExecute();
                JobProviderFragment.setLoading((JobProviderFragment) obj, true);
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    public JsonTask(AdLoader adLoader) {
        super();
        this.type = 10;
        this.target = adLoader;
    }

    public JsonTask(PrivacyActivity activity) {
        this(5, activity);
    }

    public JsonTask(CompanyGridFragment fragment) {
        this(13, fragment);
    }

    public JsonTask(JobProviderFragment fragment) {
        this(14, fragment);
    }

    public JsonTask(AboutUsActivity activity) {
        this(0, activity);
    }

    public JsonTask(UserListActivity activity) {
        this(9, activity);
    }

    public JsonTask(CityActivity activity) {
        this(1, activity);
    }

    public JsonTask(CompanyListFragment fragment) {
        this(11, fragment);
    }

    public JsonTask(JobListFragment fragment) {
        this(12, fragment);
    }

    public JsonTask(JobDetailsActivity activity) {
        this(4, activity);
    }

    public JsonTask(EditProfileActivity activity) {
        this(3, activity);
    }

    public JsonTask(SearchActivity activity) {
        this(7, activity);
    }

    public JsonTask(CompanyDetail detail) {
        this(2, detail);
    }

    public JsonTask(SendEmail email) {
        this(8, email);
    }
}
