// Stand-in for the ads SDK's remote banner creator.
package com.google.android.gms.internal.ads;

import ads.remote.AdSizeData;

import android.content.Context;

public interface K9 {
    Object r(Context context, AdSizeData adSize, String adUnitId, jb adapterCreator, int kind);
}
