// Stand-in for the ads SDK's mediation adapter wrapper: a is the adapter, a() checks it answers.
package com.google.android.gms.internal.ads;

public final class Pr {
    public final Adapter a;

    public Pr(Adapter a) {
        this.a = a;
    }

    public final void a() throws Kr {
        try {
            a.n();
        } catch (RuntimeException e) {
            throw new Kr(e);
        }
    }

    public interface Adapter {
        /** The adapter's version. */
        Wb n();

        /** The version of the SDK it adapts. */
        Wb k();
    }
}
