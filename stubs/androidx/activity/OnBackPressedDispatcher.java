// Stand-in for AndroidX's OnBackPressedDispatcher: the newest enabled callback handles back.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public final void addCallback(Activity owner, OnBackPressedCallback callback) {
        // The owner is ignored here, while AndroidX removes the callback when the owner's
        // lifecycle is destroyed.
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the back press. */
    public final boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
