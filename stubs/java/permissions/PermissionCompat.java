// Stand-in for AndroidX Core ContextCompat / ActivityCompat (permission and colour helpers, R8-renamed).
package permissions;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Process;

public final class PermissionCompat {
    public static final Object a = new Object();

    private PermissionCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (permission == null || permission.isEmpty()) {
                throw new IllegalArgumentException("Permission request for permissions " + java.util.Arrays.toString(permissions) + " must not contain null or empty values");
            }
        }
        // Below API 23 this stub does nothing, unlike ActivityCompat, which posts the current
        // grant results to the activity's onRequestPermissionsResult when the activity implements
        // that callback.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }
}
