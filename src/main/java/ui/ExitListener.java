/*
 * Dialog button handler for the editor's exit prompt.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The editor's exit question: Yes finishes the editor, No only closes the dialog.
 */
public final class ExitListener implements DialogInterface.OnClickListener {
    private final Activity activity;

    // 0 is the merged listener class's case index; only the exit question uses it.
    public ExitListener(int i, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one, including a neutral one, only dismisses the
        // dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
