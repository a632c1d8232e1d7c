// Stand-in for the ads SDK's adapter status: statuses travel as StatusData (two ints, a name).
package com.google.android.gms.internal.ads;

import ads.remote.StatusData;
import ads.remote.TypedParcelableCreator;

import android.os.Parcelable;

public final class sa {
    public static final Parcelable.Creator<StatusData> CREATOR = new TypedParcelableCreator(3);
}
