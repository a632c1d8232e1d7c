/*
 * Contract that StickerDrawable implements; StickerUtils.addSticker relies on its size and matrix
 * for centring.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A sticker on StickerViewn: its own size, the matrix that places it in the view, its drawing.
 */
public interface StickerInterface {
    int getWidth();

    int getHeight();

    Matrix getMatrix();

    void draw(Canvas canvas);
}
