// Stand-in for the Facebook Audience Network AudienceNetworkActivityApi.
package com.facebook.ads.internal.api;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public interface AudienceNetworkActivityApi {
    void onCreate(Bundle bundle);

    void onStart();

    void onPause();

    void onResume();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onConfigurationChanged(Configuration configuration);

    void onSaveInstanceState(Bundle bundle);

    void onStop();

    void onDestroy();

    void finish(int reason);

    void onBackPressed();

    boolean onTouchEvent(MotionEvent event);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
