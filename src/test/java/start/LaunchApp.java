/*
 * The test prints what it finds instead of asserting, so it fails only if resolving or starting an
 * activity throws. `launch` builds the launcher intent and starts it through `start`. It then
 * moves the main looper's clock ahead 5 s so that delayed posts run, and follows at most one
 * hand-off to a next activity. `collect` then walks the front screen's views depth-first and joins
 * their visible text.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, as a launcher does: resolves the manifest's launcher
 * activity, runs it, lets the splash's 5 s pass and reports the screen then in front.
 * Run with: mvn -B -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity front = start(launch);
        System.out.println("Launched: " + front.getClass().getSimpleName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(front).getNextStartedActivity();
        // Follows the next activity only if the first one both finished and started another.
        if (front.isFinishing() && next != null) {
            front = start(next);
        }
        StringBuilder words = new StringBuilder();
        collect(front.getWindow().getDecorView(), words);
        System.out.println("Screen in front after 5 s: " + front.getClass().getSimpleName() + " [" + words + "]");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Loads the target class named by the intent's component. A class that is not an Activity
        // makes `asSubclass` throw `ClassCastException`.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collect(View view, StringBuilder words) {
        // `isShown` is false when the view or any ancestor is not visible. Text views are leaves
        // here, so only ViewGroups are searched further.
        if (view instanceof TextView && view.isShown()) {
            words.append(words.length() == 0 ? "" : ", ").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }
}
