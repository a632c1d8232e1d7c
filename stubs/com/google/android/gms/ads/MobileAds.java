// Stand-in for Google's ads SDK entry point: initialization ends at once, there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;

import callbacks.AdsInitListener;

public final class MobileAds {
    public static void initialize(Context context, AdsInitListener listener) {
        if (listener != null) {
            // Calls back at once; the ads SDK completes initialization later.
            listener.onInitializationComplete();
        }
    }
}
