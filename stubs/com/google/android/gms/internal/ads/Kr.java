// Stand-in for the ads SDK's adapter failure.
package com.google.android.gms.internal.ads;

public final class Kr extends Exception {
    public Kr(Throwable cause) {
        super(cause);
    }
}
