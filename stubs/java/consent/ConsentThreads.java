// Stand-in for the UMP consent thread helpers (R8-renamed).
package consent;

import android.os.Handler;
import android.os.Looper;

public final class ConsentThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentThreads() {
    }
}
