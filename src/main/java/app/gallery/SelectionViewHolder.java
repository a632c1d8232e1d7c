/*
 * Holds a list row and keeps its selection child view, which is looked up once when the holder is
 * created.
 */
package app.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

public final class SelectionViewHolder extends RecyclerView.ViewHolder {
    public final View selectionView;

    public SelectionViewHolder(View view) {
        super(view);
        this.selectionView = view.findViewById(R.id.selection);
    }
}
