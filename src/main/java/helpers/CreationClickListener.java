/*
 * Click handler that finishes the activity it was given.
 */
package helpers;

import android.app.Activity;
import android.view.View;

/** Case 1, the only one used: the creations screen's back button closes it. */
public final class CreationClickListener implements View.OnClickListener {
    public final Activity activity;

    /**
     * index is not stored, so every instance behaves the same.
     */
    public CreationClickListener(int index, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
