// Stand-in for the ads SDK's offline-utils creator holder: reading j initializes it.
package com.google.android.gms.internal.ads;

public final class kc {
    public static int j;
}
