/*
 * Tests app start. The launcher intent opens August_Splash_Screen, whose logo fades in, and after
 * a delay the splash finishes and starts the home screen. The delay is measured from just before
 * the splash is created. The test checks that nothing has happened at 4900 ms and that the home
 * screen has been started by 5100 ms.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashFadesInThenHomeIsInFront() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(August_Splash_Screen.class.getName(), launch.getComponent().getClassName());
        // Taken before creation, so the idle below ends 4900 ms after that moment on the looper
        // clock, whatever time setup itself used.
        long created = SystemClock.uptimeMillis();
        August_Splash_Screen splash = Robolectric.buildActivity(August_Splash_Screen.class, launch).setup().get();
        View logo = splash.findViewById(R.id.splash_logo);
        assertSame(splash.fadeAnimation, logo.getAnimation());
        assertTrue(splash.fadeAnimation.hasStarted());
        assertTrue(splash.findViewById(R.id.textview2).isShown());

        // Advances the looper to 4900 ms after created, and the switch must not have happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4900 - SystemClock.uptimeMillis()));
        assertFalse(splash.isFinishing());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // 200 ms more, up to 5100 ms, must cover the posted switch, so the delay lies past 4900 ms
        // and at most 5100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(August_ShowScreen.class.getName(), next.getComponent().getClassName());
        // Starting home with the splash's own intent must produce its main buttons.
        assertNotNull(Robolectric.buildActivity(August_ShowScreen.class, next).setup().get().findViewById(R.id.two));
    }
}
