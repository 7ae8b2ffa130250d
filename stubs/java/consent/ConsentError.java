// Stand-in for the UMP FormError (R8-renamed); reported to Logcat.
package consent;

import android.util.Log;

public class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void report() {
        Log.w("UserMessagingPlatform", "Consent form error " + code + ": " + message);
    }
}
