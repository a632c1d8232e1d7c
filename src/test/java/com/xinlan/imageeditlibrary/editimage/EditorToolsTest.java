package com.xinlan.imageeditlibrary.editimage;

import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.open;
import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.openTool;
import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.solid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    private static void apply(August_Photo_EditImageActivityAugustPhoto editor) {
        editor.findViewById(R.id.btn_fragment_config).performClick();
    }

    @Test
    public void adjustBrightensImage() {
        August_Photo_EditImageActivityAugustPhoto editor = open(solid(40, 20, Color.rgb(100, 0, 0)));
        openTool(editor, 1);
        ((SeekBar) ((ViewGroup) editor.adjustFragment.panelView).getChildAt(1)).setProgress(150);
        apply(editor);
        int pixel = August_Photo_EditImageActivityAugustPhoto.currentBitmap.getPixel(5, 5);
        assertEquals(164, Color.red(pixel), 2);
        assertEquals(64, Color.green(pixel), 2);
        assertEquals(1, editor.changeCount);
    }

    @Test
    public void effectPreviewsThenBackRestoresAndApplyKeeps() {
        Bitmap picked = solid(40, 20, Color.RED);
        August_Photo_EditImageActivityAugustPhoto editor = open(picked);
        ViewGroup effects = (ViewGroup) editor.effectFragment.panelView;
        openTool(editor, 2);
        effects.getChildAt(1).performClick();
        assertNotNull(editor.imageView.getColorFilter());
        editor.onBackPressed();
        assertNull(editor.imageView.getColorFilter());
        assertSame(picked, August_Photo_EditImageActivityAugustPhoto.currentBitmap);

        openTool(editor, 2);
        effects.getChildAt(3).performClick();
        apply(editor);
        assertEquals(Color.CYAN, August_Photo_EditImageActivityAugustPhoto.currentBitmap.getPixel(5, 5));
        assertNull(editor.imageView.getColorFilter());
        assertEquals(1, editor.changeCount);
    }

    @Test
    public void cropDragsCornerToCentre() {
        Bitmap picked = solid(200, 100, Color.RED);
        picked.setPixel(199, 99, Color.BLUE);
        August_Photo_EditImageActivityAugustPhoto editor = open(picked);
        openTool(editor, 3);
        RectF frame = editor.cropView.rect;
        float centreX = frame.centerX();
        float centreY = frame.centerY();
        editor.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, frame.left + 2, frame.top + 2, 0));
        editor.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, centreX, centreY, 0));
        apply(editor);
        Bitmap cropped = August_Photo_EditImageActivityAugustPhoto.currentBitmap;
        assertEquals(100, cropped.getWidth(), 2);
        assertEquals(50, cropped.getHeight(), 2);
        assertEquals(Color.BLUE, cropped.getPixel(cropped.getWidth() - 1, cropped.getHeight() - 1));
        assertEquals(1, editor.changeCount);
    }

    @Test
    public void rotateTurnsImageRight() {
        Bitmap picked = solid(40, 20, Color.RED);
        picked.setPixel(0, 0, Color.GREEN);
        August_Photo_EditImageActivityAugustPhoto editor = open(picked);
        openTool(editor, 4);
        ((ViewGroup) editor.rotateFragment.panelView).getChildAt(1).performClick();
        apply(editor);
        Bitmap rotated = August_Photo_EditImageActivityAugustPhoto.currentBitmap;
        assertEquals(20, rotated.getWidth());
        assertEquals(40, rotated.getHeight());
        assertEquals(Color.GREEN, rotated.getPixel(19, 0));
        assertEquals(1, editor.changeCount);
    }
}
