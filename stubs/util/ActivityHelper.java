// Stand-in for the ads SDK's activity hook and the image loader's logger.
package util;

import android.app.Activity;
import android.util.Log;

public final class ActivityHelper {
    public static void init(Activity activity) {
        // No ad server here: there is nothing to hook the activity to.
    }

    public static void log(int level, Throwable throwable, String text) {
        Log.println(level, "ImageLoader", throwable == null ? text : text + "\n" + Log.getStackTraceString(throwable));
    }
}
