/*
 * Tests the home screen August_ShowScreen and the exit screen August_Custom_Dialog. Home's three
 * buttons open the image picker, the creations list, and a share chooser carrying a plain-text
 * recommendation. Back on home opens the exit screen instead of closing. On the exit screen, OK
 * leaves the whole app while cancel only closes that screen. ExitProbe records the finishAffinity
 * call so the test can tell the two apart.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.xinlan.imageeditlibrary.editimage.ImagePickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void buttonsOpenPickerCreationsShareAndBackOpensExit() {
        August_ShowScreen home = Robolectric.buildActivity(August_ShowScreen.class).setup().get();
        // All three buttons share one blink animation object.
        assertSame(home.blinkAnimation, home.findViewById(R.id.two).getAnimation());
        assertSame(home.blinkAnimation, home.findViewById(R.id.three).getAnimation());
        assertSame(home.blinkAnimation, home.findViewById(R.id.four).getAnimation());

        home.findViewById(R.id.two).performClick();
        assertEquals(ImagePickerActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.three).performClick();
        assertEquals(CreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.four).performClick();
        // The send intent is wrapped in a chooser, so it is read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the text is fixed, and the store query carries the running package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Let me recommend you this application\n"
                + "https://play.google.com/store/apps/details?id=" + home.getPackageName()));

        // Back does not finish home; it starts the exit screen instead.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(August_Custom_Dialog.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** finishAffinity ends every activity of the task on a device; the host has no task model. */
    public static class ExitProbe extends August_Custom_Dialog {
        /**
         * Set by finishAffinity, and it is the only thing that separates an OK exit from a plain
         * cancel finish.
         */
        boolean leftApp;

        @Override
        public void finishAffinity() {
            leftApp = true;
            // super still runs, so isFinishing reflects the real call.
            super.finishAffinity();
        }
    }

    @Test
    public void exitScreenOkLeavesAppCancelReturnsHome() {
        ExitProbe cancel = Robolectric.buildActivity(ExitProbe.class).setup().get();
        assertSame(cancel.fadeAnimation, cancel.findViewById(R.id.warning).getAnimation());
        cancel.findViewById(R.id.cancel).performClick();
        assertTrue(cancel.isFinishing());
        // Cancel finishes only this screen, without calling finishAffinity.
        assertFalse(cancel.leftApp);

        ExitProbe ok = Robolectric.buildActivity(ExitProbe.class).setup().get();
        ok.findViewById(R.id.ok).performClick();
        assertTrue(ok.isFinishing() && ok.leftApp);
    }
}
