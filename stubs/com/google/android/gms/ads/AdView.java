// Stand-in for Google's banner view, usable from XML; with no ad server it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdRequest;

public class AdView extends FrameLayout {
    public String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Requests nothing; the ads SDK's AdView fetches and shows an ad.
     */
    public final void loadAd(AdRequest request) {
    }
}
