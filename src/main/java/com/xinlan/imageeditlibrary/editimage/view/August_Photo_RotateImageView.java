/*
 * Rotation preview: rotate adds to angle, kept in 0..359, and onDraw rebuilds the matrix each
 * frame so the turned bitmap fits the view and sits at its centre. setBitmap must come before the
 * first draw.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rotate tool's preview: the bitmap turned by angle degrees, fitted to the view.
 */
public class August_Photo_RotateImageView extends View {
    public int angle;
    private Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public August_Photo_RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap starts unturned.
        angle = 0;
        invalidate();
    }

    public void rotate(int degrees) {
        // Adding 360 keeps the result non-negative for turns down to -360, e.g. angle 0 with
        // rotate(-90) gives 270.
        angle = (angle + degrees + 360) % 360;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF turned = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.setRotate(angle);
        // turned becomes the rotated bitmap's bounding box, e.g. 400 x 200 turned 90 degrees gives
        // 200 x 400.
        matrix.mapRect(turned);
        // The smaller ratio makes the whole box fit, e.g. a 1000 x 1000 view and a 200 x 400 box
        // give 2.5.
        float scale = Math.min(getWidth() / turned.width(), getHeight() / turned.height());
        // The post steps apply after the rotation: centre the box on the origin, scale it, then
        // move it to the view's centre.
        matrix.postTranslate(-turned.centerX(), -turned.centerY());
        matrix.postScale(scale, scale);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.drawBitmap(bitmap, matrix, paint);
    }
}
