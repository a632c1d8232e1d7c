/*
 * Dialog button listener built for one delete with the adapter, the row's position and the
 * activity; onClick changes the shared list, the file on disk and the activity's views in that
 * order.
 */
package creation;

import android.content.DialogInterface;
import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.CreationActivity;
import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import java.io.File;

/** "Yes" of the delete dialog: deletes the creation and drops it from the grid. */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CreationAdapter adapter;
    public final int position;
    public final CreationActivity activity;

    public DeleteConfirmListener(CreationAdapter adapter, int position, CreationActivity activity) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((File) adapter.files.remove(position)).delete();
        // A full refresh rebinds every row, so the rows after the removed one get their new
        // positions.
        adapter.notifyDataSetChanged();
        // Once the last file is gone, the grid is swapped for empty_view.
        if (adapter.files.isEmpty()) {
            activity.findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
