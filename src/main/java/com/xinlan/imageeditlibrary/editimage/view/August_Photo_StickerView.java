/*
 * Image-sticker overlay held as two parallel lists, the bitmaps and their screen rectangles at the
 * same index. onDraw paints in list order, so later stickers sit on top, and hit tests run from
 * the end, so the topmost wins. A drag moves the RectF itself, so a sticker's position lives only
 * in places.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The sticker tool's overlay: added images start centred; a drag moves the topmost one under the
 * finger, a touch elsewhere passes through to the image.
 */
public class August_Photo_StickerView extends View {
    private final ArrayList<Bitmap> images = new ArrayList<>();
    private final ArrayList<RectF> places = new ArrayList<>();
    private RectF dragged;
    private float lastX;
    private float lastY;

    public August_Photo_StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addImage(Bitmap image) {
        float density = getResources().getDisplayMetrics().density;
        // Bitmap pixels are scaled by density, e.g. 100 px at density 3 becomes 300 px on screen.
        float w = image.getWidth() * density;
        float h = image.getHeight() * density;
        images.add(image);
        // Centred on the view's current size; before layout that size is 0, so the sticker is
        // centred on the origin.
        places.add(new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2));
        invalidate();
    }

    public void clear() {
        images.clear();
        places.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Each new gesture picks again and starts with no sticker held.
            dragged = null;
            for (int i = places.size() - 1; i >= 0 && dragged == null; i--) {
                if (places.get(i).contains(event.getX(), event.getY())) {
                    dragged = places.get(i);
                }
            }
        } else if (dragged != null) {
            // dragged is the same RectF object stored in places, so offsetting it moves the drawn
            // sticker.
            dragged.offset(event.getX() - lastX, event.getY() - lastY);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        // A down that hits no sticker returns false, so the gesture's later events go to the views
        // below.
        return dragged != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < images.size(); i++) {
            // A null source rectangle draws the whole bitmap scaled into the sticker's rectangle.
            canvas.drawBitmap(images.get(i), null, places.get(i), null);
        }
    }
}
