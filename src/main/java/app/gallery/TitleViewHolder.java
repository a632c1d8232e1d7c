/*
 * Holds a list row and keeps its title text view, which is looked up once when the holder is
 * created; the arrow icon view is found by id as well.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public TitleViewHolder(View view) {
        super(view);
        ImageView arrowView = (ImageView) view.findViewById(R.id.arrow_ic);
        this.titleView = (TextView) view.findViewById(R.id.title);
    }
}
