// Stand-in for AndroidX's AlertDialog.Builder, over android.app.AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import base.AlertParams;

public final class AlertBuilder {
    public final AlertParams params = new AlertParams();
    private final Context context;

    public AlertBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only title, message, two buttons and items are applied; AndroidX also applies icon, view,
     * cancelability.
     */
    public final AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message);
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        }
        if (params.items != null) {
            builder.setItems(params.items, params.itemClickListener);
        }
        return builder.create();
    }
}
