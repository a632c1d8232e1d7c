// Stand-in for the support library's full-screen helper: hides the status bar over the activity.
package helper;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityHelper {
    public static void setupActivity(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
