// Stand-in for the ads SDK's adapter creator interface, sent across binders.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface jb extends IInterface {
}
