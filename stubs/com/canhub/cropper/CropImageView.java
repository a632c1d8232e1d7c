// Stand-in for the cropper library's CropImageView: an ImageView that shows an image from a Uri
// with its crop window (the largest centred square) outlined, and crops that square.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import picker.CropException;

public class CropImageView extends ImageView {
    private final Paint outline = new Paint();
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        outline.setColor(Color.WHITE);
    }

    public final void loadImage(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            // Decodes at full size on this thread; the library decodes a sampled bitmap in the
            // background.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        float half = Math.min(shown.width(), shown.height()) / 2;
        // A fixed centred square, unlike the library's window, which the user moves and resizes by
        // touch.
        canvas.drawRect(shown.centerX() - half, shown.centerY() - half, shown.centerX() + half, shown.centerY() + half, outline);
    }

    /** The crop window's pixels of the image as a new Bitmap, null with no image. */
    public static Bitmap c(CropImageView view, int mask) throws CropException {
        Bitmap image = view.bitmap;
        if (image == null) {
            return null;
        }
        int side = Math.min(image.getWidth(), image.getHeight());
        return Bitmap.createBitmap(image, (image.getWidth() - side) / 2, (image.getHeight() - side) / 2, side, side);
    }
}
