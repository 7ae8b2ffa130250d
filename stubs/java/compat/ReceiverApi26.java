// Stand-in for AndroidX Core ContextCompat's API 26 receiver helper.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Registers the receiver with only the lowest flag bit kept; unlike AndroidX, it drops the sticky
 * Intent that registerReceiver returns.
 */
public final class ReceiverApi26 {
    private ReceiverApi26() {
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags & 1);
    }
}
