// Stand-in for AndroidX Core ContextCompat's API 26 receiver helper (R8-renamed).
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverApi26 {
    private ReceiverApi26() {
    }

    public static void a(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags & 1);
    }
}
