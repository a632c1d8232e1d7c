package app.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import editor.PaintFragment;

import i0.B_2;
import i0.Z_2;

/**
 * The paint tool's colour list: each item shows its colour; a tap makes it the stroke colour.
 */
public final class ColorAdapter extends B_2 {
    public final PaintFragment fragment;
    public final int[] colors;

    public ColorAdapter(PaintFragment fragment, int[] colors) {
        this.fragment = fragment;
        this.colors = colors;
    }

    @Override // i0.B_2
    public final int a() {
        return colors.length;
    }

    @Override // i0.B_2
    public final void c(Z_2 viewHolder, int i) {
        SelectionViewHolder holder = (SelectionViewHolder) viewHolder;
        holder.selectionView.setBackgroundColor(colors[i]);
        holder.itemView.setOnClickListener(new ActionClickListener(this, i, 0));
    }

    @Override // i0.B_2
    public final Z_2 d(ViewGroup viewGroup, int i) {
        return new SelectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.color_item, viewGroup, false));
    }
}
