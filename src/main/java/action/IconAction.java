/*
 * Runs the icon-specific part of a StickerViewn gesture: after the down that grabbed an icon, the
 * view passes every later event to onTouch, and index picks which action reacts.
 */
package action;

import android.view.MotionEvent;

import com.xinlan.imageeditlibrary.editimage.zoomsticker.StickerViewn;

import sticker.StickerInterface;

/**
 * What a touch that began on an icon does to the selected sticker: 27 deletes it and 28 flips it
 * when the finger lifts, 29 scales it about its centre as the finger moves (the view redraws).
 */
public final class IconAction {
    public final int index;

    public IconAction(int index) {
        this.index = index;
    }

    public void onTouch(StickerViewn view, MotionEvent event) {
        // The selection was fixed by the view at the down, so this is the sticker the icon belongs
        // to.
        StickerInterface sticker = view.handlingSticker;
        if (index == 29) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // zoom rebuilds the matrix from the one saved at the down, so each move sets an
                // absolute scale rather than adding to the last one.
                view.zoom(event);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (index == 27) {
                view.stickers.remove(sticker);
                view.handlingSticker = null;
                view.stickerCallback.onStickerDeleted(sticker);
            } else {
                // preScale works in the sticker's own coordinates about its centre, so the sticker
                // mirrors in place; every lift flips it again, so two taps restore it.
                sticker.getMatrix().preScale(-1, 1, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            }
        }
    }
}
