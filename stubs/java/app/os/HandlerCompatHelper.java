// Stand-in for AndroidX Core HandlerCompat's API 28 helper.
package app.os;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompatHelper {
    private HandlerCompatHelper() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
