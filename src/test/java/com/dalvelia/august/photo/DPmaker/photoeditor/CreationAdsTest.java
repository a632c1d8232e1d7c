/*
 * Tests when CreationActivity shows its banner container. It is hidden from the start when no ad
 * loads and hidden on pause, and it is shown again on resume only if a banner has loaded.
 * AdStateListener.onAdLoaded is called directly to simulate a loaded banner.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import helpers.AdStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CreationAdsTest {
    /**
     * Pauses, then idles the main looper so work posted by pause runs before the visibility is
     * checked. It then resumes and checks again. Both expected values are View visibility
     * constants.
     */
    private static void cycle(ActivityController<CreationActivity> controller, int afterPause, int afterResume) {
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(afterPause, controller.get().adContainer.getVisibility());
        controller.resume();
        assertEquals(afterResume, controller.get().adContainer.getVisibility());
    }

    @Test
    public void bannerSlotHiddenAfterFailedLoadAndPauseResumeRules() {
        ActivityController<CreationActivity> controller = Robolectric.buildActivity(CreationActivity.class).setup();
        CreationActivity activity = controller.get();
        // After setup the first banner request has already failed, so the container starts out
        // hidden.
        assertEquals(View.GONE, activity.adContainer.getVisibility());
        // An empty container is not shown again on resume.
        cycle(controller, View.GONE, View.GONE);
        // A loaded banner is shown, hidden after pause and shown again on resume.
        new AdStateListener(activity).onAdLoaded(new View(activity));
        assertEquals(View.VISIBLE, activity.adContainer.getVisibility());
        cycle(controller, View.GONE, View.VISIBLE);
        // Asking again with no ad server fails and hides the container.
        activity.connectivityMonitor.loadBanner();
        assertEquals(View.GONE, activity.adContainer.getVisibility());
    }
}
