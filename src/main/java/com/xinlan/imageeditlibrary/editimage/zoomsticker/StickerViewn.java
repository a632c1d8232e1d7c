/*
 * Sticker editing layer over its child views. Each StickerInterface carries a Matrix that maps its
 * own 0..width by 0..height space into the view; the layer draws through it, hit-tests through the
 * mapped box and edits it during gestures. At ACTION_DOWN it saves the selected sticker's matrix
 * in downMatrix along with the touch point, and every later move rebuilds the matrix from that
 * copy plus the total offset, so error does not build up. While an icon is held, events go to its
 * IconAction, which uses zoom, stickers, handlingSticker and stickerCallback.
 */
package com.xinlan.imageeditlibrary.editimage.zoomsticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import callback.StickerCallback;
import sticker.StickerIcon;
import sticker.StickerInterface;

/**
 * Draws its children (the image), then the stickers, then the selected sticker's border and
 * icons. A touch selects the sticker under it and drags it; a touch on an icon runs its action.
 */
public class StickerViewn extends FrameLayout {
    /**
     * List order is drawing order; the last sticker is topmost.
     */
    public final ArrayList<StickerInterface> stickers = new ArrayList<>();
    /**
     * The selected sticker, or null; IconAction sets it to null when it deletes.
     */
    public StickerInterface handlingSticker;
    /**
     * Each icon sits on the selected sticker's box at the corner it names.
     */
    public final List<StickerIcon> icons = new ArrayList<>();
    public final Paint borderPaint = new Paint();
    /** Keeps dragged stickers inside the view. */
    public boolean constrained;
    public StickerCallback stickerCallback;
    /**
     * The icon grabbed at the down; it keeps receiving events until the lift.
     */
    private StickerIcon currentIcon;
    /**
     * The selected sticker's matrix as it was at the down; both drags and zoom start from it.
     */
    private final Matrix downMatrix = new Matrix();
    private float downX, downY;

    public StickerViewn(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setColor(Color.BLACK);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
    }

    public void setIcons(List<StickerIcon> list) {
        icons.clear();
        icons.addAll(list);
        invalidate();
    }

    /** Where the matrix puts the sticker in the view (stickers are moved, scaled, flipped, never turned). */
    private static RectF box(StickerInterface sticker, Matrix matrix) {
        // mapRect returns the axis-aligned box around the mapped corners.
        RectF box = new RectF(0, 0, sticker.getWidth(), sticker.getHeight());
        matrix.mapRect(box);
        return box;
    }

    /** The icon's centre: corner 0 top left, 1 top right, 2 bottom left, 3 bottom right. */
    private static float[] centre(StickerIcon icon, RectF box) {
        // E.g. box (10, 20, 110, 70) with corner 3 gives (110, 70).
        return new float[]{icon.corner % 2 == 0 ? box.left : box.right, icon.corner < 2 ? box.top : box.bottom};
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so stickers cover the image.
        super.dispatchDraw(canvas);
        for (StickerInterface sticker : stickers) {
            sticker.draw(canvas);
        }
        if (handlingSticker == null) {
            return;
        }
        RectF box = box(handlingSticker, handlingSticker.getMatrix());
        canvas.drawRect(box, borderPaint);
        for (StickerIcon icon : icons) {
            float[] c = centre(icon, box);
            int r = icon.drawable.getIntrinsicWidth() / 2;
            // The icon is drawn as a square of its intrinsic width centred on the corner, e.g. 48
            // px wide gives r = 24.
            icon.drawable.setBounds((int) c[0] - r, (int) c[1] - r, (int) c[0] + r, (int) c[1] + r);
            icon.drawable.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = x;
            downY = y;
            // Icons are looked up only when a sticker is selected, and an icon wins over any
            // sticker under it.
            currentIcon = handlingSticker == null ? null : iconAt(x, y);
            if (currentIcon == null) {
                // A down on empty space returns null and clears the selection.
                handlingSticker = stickerAt(x, y);
            }
            if (handlingSticker != null) {
                // Copied after the selection is settled, so the copy belongs to the sticker about
                // to be dragged or zoomed.
                downMatrix.set(handlingSticker.getMatrix());
            }
        } else if (currentIcon != null) {
            // While an icon is held, every event after the down goes to its action, and the
            // sticker is not dragged.
            currentIcon.iconAction.onTouch(this, event);
        } else if (action == MotionEvent.ACTION_MOVE && handlingSticker != null) {
            Matrix m = handlingSticker.getMatrix();
            m.set(downMatrix);
            // Total offset from the down, applied to the saved matrix.
            m.postTranslate(x - downX, y - downY);
            if (constrained) {
                RectF box = box(handlingSticker, m);
                // Shifts the box back inside the view, e.g. width 500 with box.right 520 shifts by
                // -20; a box larger than the view is aligned to its left or top.
                m.postTranslate(box.left < 0 ? -box.left : Math.min(0, getWidth() - box.right),
                        box.top < 0 ? -box.top : Math.min(0, getHeight() - box.bottom));
            }
        }
        if (action == MotionEvent.ACTION_UP) {
            // Cleared after the icon has handled its ACTION_UP.
            currentIcon = null;
        }
        invalidate();
        // Always true, so this layer keeps every gesture.
        return true;
    }

    private StickerIcon iconAt(float x, float y) {
        RectF box = box(handlingSticker, handlingSticker.getMatrix());
        for (StickerIcon icon : icons) {
            float[] c = centre(icon, box);
            // Hit area is a circle of half the icon's intrinsic width; the first icon in the list
            // wins where circles overlap.
            if (Math.hypot(x - c[0], y - c[1]) <= icon.drawable.getIntrinsicWidth() / 2f) {
                return icon;
            }
        }
        return null;
    }

    private StickerInterface stickerAt(float x, float y) {
        // Searches from the top sticker down.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (box(stickers.get(i), stickers.get(i).getMatrix()).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    /** Scales the selected sticker about its centre by how much farther the finger is than at the touch. */
    public void zoom(MotionEvent event) {
        RectF box = box(handlingSticker, downMatrix);
        float cx = box.centerX(), cy = box.centerY();
        // Ratio of the finger's distance from the box centre now to at the down, e.g. 50 px then
        // 100 px gives 2.
        float scale = (float) (Math.hypot(event.getX() - cx, event.getY() - cy) / Math.hypot(downX - cx, downY - cy));
        Matrix m = handlingSticker.getMatrix();
        m.set(downMatrix);
        // Built from downMatrix, so the scale is measured against the sticker as it was at the
        // down.
        m.postScale(scale, scale, cx, cy);
    }
}
