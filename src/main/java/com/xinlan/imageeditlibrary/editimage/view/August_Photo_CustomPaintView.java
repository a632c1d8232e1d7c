/*
 * Freehand drawing layer. Each ACTION_DOWN opens a new Path at the touch point and records the
 * current colour in a parallel list; later events extend the last path, and onDraw replays every
 * path with its own colour through one shared Paint. paths and colors grow and clear together, so
 * index i of one matches index i of the other.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The paint tool's overlay: each finger stroke is kept as a path in the colour chosen when it began.
 */
public class August_Photo_CustomPaintView extends View {
    /**
     * Read only when a stroke begins, so a change during a stroke applies from the next stroke on.
     */
    public int color = Color.RED;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Integer> colors = new ArrayList<>();

    public August_Photo_CustomPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 8 dp: 16 px at density 2.
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setPaintStrokeColor(int color) {
        this.color = color;
    }

    public void clear() {
        paths.clear();
        colors.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so a second finger's down lands in the else branch and extends
        // the current stroke.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paths.add(path);
            colors.add(color);
        } else {
            // MOVE and UP both add a straight segment to the newest path; the UP point ends the
            // stroke.
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) {
            // The Paint is shared, so its colour is set again for each path before drawing.
            paint.setColor(colors.get(i));
            canvas.drawPath(paths.get(i), paint);
        }
    }
}
