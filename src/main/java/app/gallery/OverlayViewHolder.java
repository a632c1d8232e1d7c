package app.gallery;

import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import i0.Z_2;

/**
 * Caches the overlay child so binding avoids repeated findViewById calls.
 */
public final class OverlayViewHolder extends Z_2 {
    public final View overlayView;

    public OverlayViewHolder(View view) {
        super(view);
        this.overlayView = view.findViewById(R.id.overlay);
    }
}
