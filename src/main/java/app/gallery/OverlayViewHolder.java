/*
 * Holds a list row and keeps its overlay child view, which is looked up once when the holder is
 * created.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

public final class OverlayViewHolder extends RecyclerView.ViewHolder {
    public final View overlayView;

    public OverlayViewHolder(View view) {
        super(view);
        this.overlayView = view.findViewById(R.id.overlay);
    }
}
