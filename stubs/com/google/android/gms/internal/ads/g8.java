// Stand-in for the ads SDK's flag list: B9 (off by default) requires adapters to answer.
package com.google.android.gms.internal.ads;

public final class g8 {
    public static final c8 B9 = new c8(Boolean.FALSE);
}
