/*
 * Keeps one Hl object per string key, with both methods synchronized. a looks up a key and returns
 * null if it was never added. b builds and stores an Hl only for a key not yet present, so the
 * first registration wins and later ones with the same key are ignored.
 */
package com.google.android.gms.internal.ads;

import adclient.AdConfig;

import java.util.HashMap;

public final class Il {
    public final HashMap a = new HashMap();

    public final synchronized Hl a(String str) {
        return (Hl) this.a.get(str);
    }

    public final synchronized void b(String str, Pr pr) {
        if (!this.a.containsKey(str)) {
            Wb wb = null;
            Wb n = null;
            // Each call on pr.a is wrapped: any Throwable is turned into a Kr and dropped, which
            // leaves n or wb null.
            if (pr != null) {
                try {
                    n = pr.a.n();
                } catch (Throwable e) {
                    // failures are wrapped and dropped
                    try {
                        throw new Kr(e);
                    } catch (Kr kr) {
                    }
                }
            }
            if (pr != null) {
                try {
                    wb = pr.a.k();
                } catch (Throwable e) {
                    try {
                        throw new Kr(e);
                    } catch (Kr kr) {
                    }
                }
            }
            c8 c8Var = g8.B9;
            boolean booleanValue = ((Boolean) AdConfig.instance.flagReader.get(c8Var)).booleanValue();
            boolean z = true;
            // With the g8.B9 flag off, z stays true. With it on, z is false when pr is null or
            // pr.a() throws Kr.
            if (booleanValue) {
                if (pr != null) {
                    try {
                        pr.a();
                    } catch (Kr e) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            }
            this.a.put(str, new Hl(str, n, wb, z));
        }
    }
}
