/*
 * ImageView whose touches all go to a GestureDetector; the only gesture with an effect is a fling,
 * which is passed on to the FlingListener. onDown returns true because a false result at the down
 * would end delivery of the gesture's later events.
 */
package com.xinlan.imageeditlibrary.editimage.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import ui.FlingListener;

import zoom.DisplayType;

/**
 * The editor's main image, fitted to the view; a fling on it goes to the fling listener.
 */
public class August_Photo_ImageViewTouch extends ImageView {
    private final GestureDetector detector;
    private FlingListener flingListener;

    public August_Photo_ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // setFlingListener must have been called before the first fling.
                flingListener.onFling();
                return true;
            }
        });
    }

    /** FIT_TO_SCREEN, the only type, scales the whole bitmap into the view, centred. */
    public void setDisplayType(DisplayType type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setFlingListener(FlingListener listener) {
        flingListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result becomes this view's result, which is true at the down through
        // onDown.
        return detector.onTouchEvent(event);
    }
}
