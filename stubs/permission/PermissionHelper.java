// Stand-in for AndroidX's ContextCompat/ActivityCompat permission calls.
package permission;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Needs API 23, unlike ActivityCompat, which also answers on older releases.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
