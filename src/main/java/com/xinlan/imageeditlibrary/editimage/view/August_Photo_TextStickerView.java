/*
 * One line of text drawn at an anchor point and meant to be registered as a TextWatcher on an
 * EditText: afterTextChanged copies the text and redraws. onSizeChanged re-centres the anchor, and
 * touches anywhere on the view move it by the finger's step.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The text tool's overlay: shows the text of the EditText it watches, centred at first; a drag
 * moves it.
 */
public class August_Photo_TextStickerView extends View implements TextWatcher {
    /**
     * Anchor of the text: the horizontal centre, because of CENTER alignment, and the baseline.
     */
    private float x;
    private float y;
    private float lastX;
    private float lastY;
    private String text = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public August_Photo_TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        // Text size 32 dp: 64 px at density 2.
        paint.setTextSize(32 * getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Runs on every size change, which drops any earlier drag.
        x = w / 2f;
        y = h / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down only records the position, so the text never jumps to the finger; there is no
        // hit test, so a touch anywhere drags it.
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            x += event.getX() - lastX;
            y += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        // Always true, so touches never reach the views below.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // y is the baseline, so the text sits just above the anchor point.
        canvas.drawText(text, x, y, paint);
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
        invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
