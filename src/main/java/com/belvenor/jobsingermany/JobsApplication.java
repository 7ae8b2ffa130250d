package com.belvenor.jobsingermany;

import android.app.Application;

/**
 * The manifest's application class: sets up the MyApplication session object.
 */
public class JobsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.init(this);
    }
}
