// Stand-in for AndroidX's fragment host: q is the activity's platform FragmentManager.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class r_2 {
    public FragmentManager q;
}
