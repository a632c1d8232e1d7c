/*
 * Hides the soft keyboard when a fling on the editor image calls it.
 */
package ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

/**
 * A fling on the editor's image hides the soft keyboard (e.g. after typing text).
 */
public final class FlingListener {
    private final August_Photo_EditImageActivityAugustPhoto activity;

    public FlingListener(August_Photo_EditImageActivityAugustPhoto activity) {
        this.activity = activity;
    }

    public void onFling() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The image view's window token identifies the editor window; flags 0 hide the keyboard
        // even if it was shown explicitly.
        imm.hideSoftInputFromWindow(activity.imageView.getWindowToken(), 0);
    }
}
