// Stand-in for the ads SDK's app-event listener (name, data).
package com.google.android.gms.internal.ads;

public interface Q9 {
    void h(String name, String data);
}
