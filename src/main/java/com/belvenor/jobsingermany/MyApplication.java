package com.belvenor.jobsingermany;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import common.AppSession;

/**
 * The app-wide session object. It keeps the signed-in user (id, name, email, type, status) in the
 * app's preference file. It is not itself a Context: every Context already has a hidden
 * int getUserId(), which would clash with the String user id; JobsApplication (the manifest's
 * application class) hands it the Application.
 */
public class MyApplication {

    private static MyApplication instance;

    public final String prefsName = "com.belvenor.jobsingermany_EsattoApp";
    private final Application application;

    private MyApplication(Application application) {
        this.application = application;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    static void init(Application application) {
        instance = new MyApplication(application);
        // The signed-in provider's company and the user's resume outlive a restart.
        AppSession.companyId = instance.prefs().getString("outl_id", "");
        AppSession.resumePath = instance.prefs().getString("user_resume", "");
    }

    public Context getApplicationContext() {
        return application;
    }

    public SharedPreferences getSharedPreferences(String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /** Stores the user the login reply names; type "2" is a job provider, status "1" = has a company. */
    public void saveLogin(String id, String name, String email, String type, String status) {
        prefs().edit()
                .putString("user_id", id)
                .putString("user_name", name)
                .putString("user_email", email)
                .putString("user_type", type)
                .putString("user_status", status)
                .apply();
    }

    public void setStatus(String status) {
        prefs().edit().putString("user_status", status).apply();
    }

    /** Forgets the signed-in user, the company, the resume and the country. */
    public void logout() {
        prefs().edit()
                .remove("user_id")
                .remove("user_name")
                .remove("user_email")
                .remove("user_type")
                .remove("user_status")
                .remove("user_resume")
                .remove("outl_id")
                .remove("isCountryId")
                .apply();
    }

    public String getUserId() {
        return prefs().getString("user_id", "");
    }

    public String getUserName() {
        return prefs().getString("user_name", "");
    }

    public String getUserEmail() {
        return prefs().getString("user_email", "");
    }

    public String getStatus() {
        return prefs().getString("user_status", "0");
    }

    public boolean isProvider() {
        return "2".equals(prefs().getString("user_type", ""));
    }
}
