package app.gallery;

import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import i0.Z_2;

/**
 * Looks up the selection child once per holder so binding reuses it.
 */
public final class SelectionViewHolder extends Z_2 {
    public final View selectionView;

    public SelectionViewHolder(View view) {
        super(view);
        this.selectionView = view.findViewById(R.id.selection);
    }
}
