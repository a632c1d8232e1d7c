/*
 * Reacts to a banner load: on success the new banner replaces whatever the ad container held and
 * is shown; on failure the container is hidden.
 */
package helpers;

import android.view.View;

import com.dalvelia.august.photo.DPmaker.photoeditor.CreationActivity;

/**
 * Shows a loaded banner in CreationActivity's ad container; after a failed load the container stays
 * hidden.
 */
public final class AdStateListener {
    public final CreationActivity activity;

    public AdStateListener(CreationActivity activity) {
        this.activity = activity;
    }

    public final void onAdLoaded(View banner) {
        // Removing the old views first keeps only one banner in the container when loads repeat.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(banner);
        activity.adContainer.setVisibility(View.VISIBLE);
    }

    public final void onAdFailedToLoad() {
        activity.adContainer.setVisibility(View.GONE);
    }
}
