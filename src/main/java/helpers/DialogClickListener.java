/*
 * Click handler for the exit dialog's two buttons, chosen by index.
 */
package helpers;

import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.August_Custom_Dialog;

/**
 * Exit screen buttons: 0 leaves the app, 1 goes back to the home screen.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final August_Custom_Dialog dialog;
    public final int index;

    public DialogClickListener(August_Custom_Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            // finishAffinity closes this activity and the ones below it in the same task; any
            // index other than 0 finishes only the dialog activity.
            dialog.finishAffinity();
        } else {
            dialog.finish();
        }
    }
}
