/*
 * Dialog button listener that only dismisses its dialog; the constructor's index is ignored.
 */
package creation;

import android.content.DialogInterface;

/** Case 0, the only one used: "No" closes the dialog. */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(int index) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
