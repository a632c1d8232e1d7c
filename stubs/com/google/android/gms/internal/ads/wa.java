// Stand-in for the ads SDK's video listener interface, sent across binders.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface wa extends IInterface {
}
