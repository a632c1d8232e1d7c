/*
 * Crop frame kept in view coordinates. setBounds must run first with the image's on-screen
 * rectangle; then ACTION_DOWN decides which edges are grabbed, and each ACTION_MOVE applies the
 * finger's movement since the previous event to those edges, or to the whole frame when none is
 * grabbed. CropFragment reads rect and bounds to map the frame back to bitmap pixels.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop tool's frame over the image, in view coordinates: a touch near an edge or corner moves
 * that edge or corner, elsewhere it drags the whole frame; the frame stays within the image.
 */
public class August_Photo_CropImageView extends View {
    /**
     * The crop frame itself, always kept inside bounds.
     */
    public final RectF rect = new RectF();
    /** The image's rectangle on screen. */
    public final RectF bounds = new RectF();
    private final Paint paint = new Paint();
    /**
     * Grab distance around an edge, 24 dp; at density 2 that is 48 px.
     */
    private final float touchSize;
    /**
     * Set only at the down. left excludes right and top excludes bottom, so a corner grabs one
     * horizontal and one vertical edge.
     */
    private boolean left, top, right, bottom;
    /**
     * Position of the previous event; moves use the step since then, not the distance from the
     * down.
     */
    private float lastX, lastY;

    public August_Photo_CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSize = 24 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        // touchSize / 12 gives a 2 dp outline.
        paint.setStrokeWidth(touchSize / 12);
        paint.setColor(Color.WHITE);
    }

    /** Sets the image's rectangle and starts the frame on all of it. */
    public void setBounds(RectF imageRect) {
        bounds.set(imageRect);
        rect.set(imageRect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // The DIFFERENCE clip limits the fill to everything outside the frame; save and restore
        // keep the clip off the outline drawn next.
        canvas.clipRect(rect, Region.Op.DIFFERENCE);
        canvas.drawColor(0x99000000);
        canvas.restore();
        canvas.drawRect(rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // left is tested first, so on a frame narrower than the grab distance a touch near
            // both vertical edges takes the left one.
            left = Math.abs(x - rect.left) < touchSize;
            right = !left && Math.abs(x - rect.right) < touchSize;
            top = Math.abs(y - rect.top) < touchSize;
            bottom = !top && Math.abs(y - rect.bottom) < touchSize;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX;
            float dy = y - lastY;
            // Smallest frame side, twice the grab distance: 96 px at density 2.
            float min = 2 * touchSize;
            if (!(left || right || top || bottom)) {
                // The step is clamped so the whole frame stays inside bounds, e.g. frame left 10
                // px past bounds.left with dx = -30 moves only -10.
                rect.offset(clamp(dx, bounds.left - rect.left, bounds.right - rect.right),
                        clamp(dy, bounds.top - rect.top, bounds.bottom - rect.bottom));
            }
            if (left) {
                // The left edge stays between bounds.left and min short of the right edge, so it
                // never passes it.
                rect.left = clamp(rect.left + dx, bounds.left, rect.right - min);
            }
            if (right) {
                rect.right = clamp(rect.right + dx, rect.left + min, bounds.right);
            }
            if (top) {
                rect.top = clamp(rect.top + dy, bounds.top, rect.bottom - min);
            }
            if (bottom) {
                rect.bottom = clamp(rect.bottom + dy, rect.top + min, bounds.bottom);
            }
            invalidate();
        }
        // Updated on every event, the down included, so the first move measures from the touch
        // point.
        lastX = x;
        lastY = y;
        // Always true, so this view receives the rest of every gesture.
        return true;
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }
}
