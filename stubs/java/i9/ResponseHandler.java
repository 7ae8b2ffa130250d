// Stand-in for the loopj AsyncHttpResponseHandler (base of the app's response handlers).
package i9;

import android.os.Looper;

public abstract class ResponseHandler {
    // synchronous mode (no looper on the creating thread) and pool-thread delivery
    public boolean b;
    public boolean c;

    public ResponseHandler() {
        this.b = Looper.myLooper() == null;
    }

    public void onStart() {
    }

    public abstract void onSuccess(int statusCode, wc.d_2[] headers, byte[] body);

    // statusCode 0 and null headers/body when no response arrived.
    public abstract void onFailure(int statusCode, wc.d_2[] headers, byte[] body, Throwable error);

    public void onFinish() {
    }
}
