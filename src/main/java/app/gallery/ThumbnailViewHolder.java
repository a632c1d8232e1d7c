/*
 * Holds a list row and keeps its image view, into which ImagePagerAdapter loads the thumbnail; the
 * cast throws if that view has another type.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;

    public ThumbnailViewHolder(View view) {
        super(view);
        this.thumbnailView = (ImageView) view.findViewById(R.id.image_view);
    }
}
