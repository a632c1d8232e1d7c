/*
 * Puts a drawable into a StickerViewn as a centred, selected sticker and reports it to the view's
 * callback.
 */
package util;

import android.graphics.drawable.Drawable;

import com.xinlan.imageeditlibrary.editimage.zoomsticker.StickerViewn;

import sticker.StickerDrawable;

public final class StickerUtils {
    /** Adds the drawable as a new sticker in the middle of the view and selects it. */
    public static void addSticker(Drawable drawable, StickerViewn view) {
        StickerDrawable sticker = new StickerDrawable(drawable);
        // Centres the sticker by offsetting half the leftover space: a view 1000 wide and a
        // sticker 200 wide give x = 400. A sticker larger than the view gets a negative offset.
        sticker.getMatrix().setTranslate((view.getWidth() - sticker.getWidth()) / 2f,
                (view.getHeight() - sticker.getHeight()) / 2f);
        view.stickers.add(sticker);
        view.handlingSticker = sticker;
        view.stickerCallback.onStickerAdded(sticker);
        // Redraws the view so the new sticker appears.
        view.invalidate();
    }
}
