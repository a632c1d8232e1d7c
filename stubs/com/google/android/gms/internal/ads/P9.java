// Stand-in for the ads SDK's app-event listener with a bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface P9 {
    void B(String name, Bundle data);
}
