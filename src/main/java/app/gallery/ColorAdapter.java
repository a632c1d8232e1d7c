/*
 * Feeds the paint tool's colour list from a fixed int array: each row is a SelectionViewHolder
 * whose selectionView is filled with its colour, and a click goes to an ActionClickListener built
 * with this adapter, the row position and case 0.
 */
package app.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import editor.PaintFragment;

/**
 * The paint tool's colour list: each item shows its colour; a tap makes it the stroke colour.
 */
public final class ColorAdapter extends RecyclerView.Adapter {
    /**
     * Kept so the click listener can reach the paint tool through the adapter.
     */
    public final PaintFragment fragment;
    /**
     * Colour ints passed straight to setBackgroundColor; the item count is its length.
     */
    public final int[] colors;

    public ColorAdapter(PaintFragment fragment, int[] colors) {
        this.fragment = fragment;
        this.colors = colors;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return colors.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SelectionViewHolder holder = (SelectionViewHolder) viewHolder;
        holder.selectionView.setBackgroundColor(colors[i]);
        // The listener is replaced on every bind because holders are recycled, so the position it
        // captures is always the current row's.
        holder.itemView.setOnClickListener(new ActionClickListener(this, i, 0));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new SelectionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.color_item, viewGroup, false));
    }
}
