/*
 * Delayed task whose index picks what it does to the activity it holds.
 */
package tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.August_ShowScreen;
import com.dalvelia.august.photo.DPmaker.photoeditor.CreationActivity;

/**
 * 6: the splash's delayed start of the home screen; 7: CreationActivity hides its ad container
 * after onPause.
 */
public final class ActivityRunnable implements Runnable {
    public final int index;
    public final Activity activity;

    public ActivityRunnable(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Finishing right after starting the home screen removes the splash from the back stack.
        // Any index other than 6 casts the activity to CreationActivity.
        if (index == 6) {
            activity.startActivity(new Intent(activity, August_ShowScreen.class));
            activity.finish();
        } else {
            ((CreationActivity) activity).adContainer.setVisibility(View.GONE);
        }
    }
}
