// Stand-in for AndroidX's fragment host: fragmentManager is the activity's platform FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class FragmentHostCallback {
    public FragmentManager fragmentManager;
}
