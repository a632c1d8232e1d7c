/*
 * Holds a handle's drawable, its corner and the action a touch triggers.
 */
package sticker;

import android.graphics.drawable.Drawable;

import action.IconAction;

/**
 * A handle drawn centred on one corner of the selected sticker (0 top left, 1 top right,
 * 2 bottom left, 3 bottom right); a touch on it runs iconAction.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int corner;
    /**
     * Mutable and not set by the constructor, so it stays null until assigned.
     */
    public IconAction iconAction;

    public StickerIcon(Drawable drawable, int corner) {
        this.drawable = drawable;
        this.corner = corner;
    }
}
