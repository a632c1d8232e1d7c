/*
 * Wraps a Drawable as a sticker sized by its intrinsic dimensions and placed by one mutable
 * matrix, which callers change through getMatrix.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A drawable placed by a matrix; flips and zooms change only the matrix.
 */
public class StickerDrawable implements StickerInterface {
    public Drawable drawable;
    private final Matrix matrix = new Matrix();

    public StickerDrawable(Drawable drawable) {
        this.drawable = drawable;
        // Bounds start at the origin so that the matrix alone places the sticker. A drawable with
        // no intrinsic size reports -1 and gets empty bounds.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix from affecting later drawing on the shared canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }
}
