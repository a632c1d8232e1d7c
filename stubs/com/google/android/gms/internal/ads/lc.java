// Stand-in for the ads SDK's offline-utils creator interface.
package com.google.android.gms.internal.ads;

public interface lc {
}
