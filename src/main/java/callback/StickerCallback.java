/*
 * Sticker listener called by StickerViewn's users; IconAction calls onStickerDeleted after a
 * delete. Both methods only write a debug log line under the tag StickerViewn and ignore the
 * sticker.
 */
package callback;

import android.util.Log;

import sticker.StickerInterface;

/**
 * 8: the sticker screen's listener, told of stickers added to and deleted from StickerViewn.
 */
public final class StickerCallback {
    /** index picks the case of the merged listener; only 8 is used. */
    public StickerCallback(int index) {
    }

    public void onStickerAdded(StickerInterface sticker) {
        Log.d("StickerViewn", "sticker added");
    }

    public void onStickerDeleted(StickerInterface sticker) {
        Log.d("StickerViewn", "sticker deleted");
    }
}
