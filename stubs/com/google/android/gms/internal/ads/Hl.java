// Stand-in for the ads SDK's adapter record: key, adapter and SDK versions, whether it is usable.
package com.google.android.gms.internal.ads;

public final class Hl {
    public final String a;
    public final Wb b;
    public final Wb c;
    public final boolean d;

    public Hl(String a, Wb b, Wb c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
