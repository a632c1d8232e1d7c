/*
 * Tests that PreHandlerExceptionHandler passes an uncaught throwable to a pre-handler only when
 * SDK_INT is 26 or 27. It does this by rewriting Build.VERSION.SDK_INT through reflection and by
 * reading or planting the _preHandler field, which holds the looked-up getter method. The static
 * handed records what the planted getter's handler received.
 */
package app.crash;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreHandlerExceptionHandlerTest {
    static Throwable handed;

    /**
     * Takes the place of the getter. It is public, static and takes no arguments, so
     * getMethod("preHandler") finds it, and invoking it yields a handler that stores its throwable
     * in handed.
     */
    public static Thread.UncaughtExceptionHandler preHandler() {
        return (t, e) -> handed = e;
    }

    @Test
    public void handsToPreHandlerOnlyOnApi26To27() throws Exception {
        PreHandlerExceptionHandler h = new PreHandlerExceptionHandler();
        Throwable th = new RuntimeException();
        h.dispatchUncaught(th);
        // Before any lookup the field holds the handler itself, which differs from the null kept
        // after a failed lookup.
        assertSame(h, ReflectionHelpers.getField(h, "_preHandler"));
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
            // This JVM's Thread has no pre-handler getter: the failed lookup is kept as null.
            h.dispatchUncaught(th);
            assertNull(ReflectionHelpers.getField(h, "_preHandler"));
            // A kept getter is used without a new lookup.
            ReflectionHelpers.setField(h, "_preHandler", getClass().getMethod("preHandler"));
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
            h.dispatchUncaught(th);
            // SDK 28 is outside the range, so the planted getter is not used.
            assertNull(handed);
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
            h.dispatchUncaught(th);
            assertSame(th, handed);
        } finally {
            // Restores SDK_INT so later tests see the runner's own level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
