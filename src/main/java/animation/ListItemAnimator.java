package animation;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import i0.Z_2;

/** Fades in each item the list shows. */
public final class ListItemAnimator extends RecyclerView.ItemAnimator {
    @Override
    public final boolean animateAdd(Z_2 holder) {
        View view = holder.itemView;
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
        return true;
    }
}
