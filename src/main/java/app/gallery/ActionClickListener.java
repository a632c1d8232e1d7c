/*
 * Handles clicks on items of two different adapters, and mode picks which. Mode 0 treats the owner
 * as a color adapter: it sets the paint fragment's stroke color to the color at this position,
 * then refreshes the fragment. Any other mode treats the owner as a creation adapter and shows a
 * Yes/No delete confirmation; its Yes listener gets the adapter, the position and the activity.
 */
package app.gallery;

import base.AlertParams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.august.photo.DPmaker.photoeditor.CreationActivity;

import creation.CreationAdapter;
import creation.DeleteConfirmListener;
import creation.DialogCancelListener;

import dialog.AlertBuilder;

import editor.PaintFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the color path and every other value the delete path, so the owner's runtime type
     * must match the mode.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ActionClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ColorAdapter colorAdapter = (ColorAdapter) this.owner;
                PaintFragment paintFragment = (PaintFragment) colorAdapter.fragment;
                // With no fragment attached, the click does nothing.
                if (paintFragment != null) {
                    paintFragment.paintView.setPaintStrokeColor(((int[]) colorAdapter.colors)[this.position]);
                    paintFragment.refreshColor();
                    return;
                }
                return;
            default:
                CreationAdapter creationAdapter = (CreationAdapter) this.owner;
                CreationActivity creationActivity = creationAdapter.activity;
                // The position is fixed when the listener is built, so the dialog refers to the
                // position captured then.
                int i = this.position;

                AlertBuilder builder = new AlertBuilder(creationActivity);
                AlertParams params = builder.params;
                params.title = "Delete";
                params.message = "Are You Sure to Delete this Image?";
                DeleteConfirmListener deleteListener = new DeleteConfirmListener(creationAdapter, i, creationActivity);
                params.positiveButtonText = "Yes";
                params.positiveButtonListener = deleteListener;
                DialogCancelListener cancelListener = new DialogCancelListener(0);
                params.negativeButtonText = "No";
                params.negativeButtonListener = cancelListener;
                builder.create().show();
                return;
        }
    }
}
