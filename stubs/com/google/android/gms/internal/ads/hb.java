// Stand-in for the ads SDK's offline-utils request interface, sent across binders.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface hb extends IInterface {
}
