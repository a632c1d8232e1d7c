/*
 * Tests Il, which keeps per-name entries built from Pr wrappers, and ll, which passes listener
 * calls on to the delegates in its fields. Il's lookups are checked for which registration is
 * kept, which fields come from the adapter's n and k, and how the g8.B9 value in AdConfig's flag
 * reader changes the d field. A single dynamic proxy implements all five delegate interfaces and
 * records every call it receives.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import adclient.AdConfig;
import adclient.ClickHandler;

import adevents.EventListener;
import adevents.StateListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterRegistryTest {
    // An adapter without a version fails when asked for it.
    private static Pr adapter(Wb version, Wb sdk) {
        return new Pr(new Pr.Adapter() {
            public Wb n() {
                // requireNonNull makes n throw NullPointerException for a null version, which is
                // the failure the registry has to absorb.
                return Objects.requireNonNull(version);
            }

            public Wb k() {
                return sdk;
            }
        });
    }

    @Test
    public void firstRegistrationWinsAndFlagDecidesUsable() {
        Wb version = new Wb(), sdk = new Wb();
        Pr good = adapter(version, sdk), broken = adapter(null, sdk);
        Il il = new Il();
        il.b("a", good);
        // A second registration under "a" is ignored: the entry still holds good's version and
        // sdk.
        il.b("a", broken);
        Hl first = il.a("a");
        assertSame(version, first.b);
        assertSame(sdk, first.c);
        assertTrue(first.d);
        // Flag off: a failing adapter or none is still usable; its failing version is null.
        il.b("b", broken);
        il.b("c", null);
        assertNull(il.a("b").b);
        assertTrue(il.a("b").d && il.a("c").d);
        // With the flag on, d follows whether the adapter supplied a version: true for good, false
        // for a broken adapter or a null one.
        AdConfig.instance.flagReader.values.put(g8.B9, true);
        try {
            il.b("d", good);
            il.b("e", broken);
            il.b("f", null);
            assertTrue(il.a("d").d);
            assertFalse(il.a("e").d || il.a("f").d);
        } finally {
            // Clears every flag value so other tests see the defaults.
            AdConfig.instance.flagReader.values.clear();
        }
    }

    @Test
    public void callbacksReachTheirDelegates() {
        List<String> got = new ArrayList<>();
        Object delegate = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ClickHandler.class, P9.class, StateListener.class, Q9.class, EventListener.class},
                (proxy, method, args) -> {
                    // Records the method name, plus Arrays.toString of the arguments when there
                    // are any; U(3) becomes "U[3]".
                    got.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return null;
                });
        ll forwarding = new ll();
        forwarding.j = (ClickHandler) delegate;
        forwarding.k = (P9) delegate;
        forwarding.l = (StateListener) delegate;
        forwarding.m = (Q9) delegate;
        forwarding.n = (EventListener) delegate;
        // A listener without delegates drops every call.
        for (ll listener : new ll[]{forwarding, new ll()}) {
            listener.B("b", null);
            listener.U(3);
            listener.V2();
            listener.b2();
            listener.g();
            listener.g1();
            listener.h("x", "y");
            listener.j();
            listener.p3();
            listener.s();
        }
        assertEquals(Arrays.asList("B[b, null]", "U[3]", "V2", "b2", "g", "g1", "h[x, y]", "j", "p3", "s"), got);
    }
}
