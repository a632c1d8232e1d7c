package app.gallery;

import android.view.View;
import android.widget.ImageView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

import i0.Z_2;

/**
 * If image_view is not an ImageView, construction throws ClassCastException.
 */
public final class ThumbnailViewHolder extends Z_2 {
    public final ImageView thumbnailView;

    public ThumbnailViewHolder(View view) {
        super(view);
        this.thumbnailView = (ImageView) view.findViewById(R.id.image_view);
    }
}
