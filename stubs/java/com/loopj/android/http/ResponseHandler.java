// Stand-in for the loopj AsyncHttpResponseHandler (base of the app's response handlers).
package com.loopj.android.http;

import android.os.Looper;
import cz.msebera.android.httpclient.Header;

public abstract class ResponseHandler {
    // synchronous mode (no looper on the creating thread) and pool-thread delivery
    public boolean useSynchronousMode;
    public boolean usePoolThread;

    public ResponseHandler() {
        this.useSynchronousMode = Looper.myLooper() == null;
    }

    public void onStart() {
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] body);

    // statusCode 0 and null headers/body when no response arrived.
    public abstract void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error);

    public void onFinish() {
    }
}
