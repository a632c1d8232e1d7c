/*
 * Shared click handler whose index picks both the action and the type that owner is cast to; the
 * caller must pair each index with an owner of the matching type.
 */
package listener;

import android.app.Activity;
import android.view.View;

import app.gallery.ImagePagerAdapter;

import com.dalvelia.august.photo.DPmaker.photoeditor.ShareActivity;

/**
 * One listener for several screens: 0 goes back, 3 hands a thumbnail's path to the pager's host,
 * 7 passes the click to the share screen.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public IndexedClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                ((Activity) owner).onBackPressed();
                return;
            // The thumbnail view must carry its asset path as its tag; the adapter's host,
            // StickerFragment for the sticker grid, receives it.
            case 3:
                ((ImagePagerAdapter) owner).host.onImageClick((String) view.getTag());
                return;
            // Any index other than 0 and 3 reaches the share screen.
            default:
                ((ShareActivity) owner).onClick(view);
        }
    }
}
