/*
 * Item animator that plays Android's stock fade_in on the view of each item added to a
 * RecyclerView.
 */
package animation;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

/** Fades in each item the list shows. */
public final class ListItemAnimator extends RecyclerView.ItemAnimator {
    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // The animation is loaded from the item's own context and starts at once on its view.
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
        return true;
    }
}
