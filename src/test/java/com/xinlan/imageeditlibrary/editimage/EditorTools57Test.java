/*
 * Tests for the text, paint and sticker tools (modes 5 to 7). Each test drags in the tool's
 * overlay, applies the tool, and reads the result from the static `currentBitmap`. A 600x600 white
 * image makes any mark easy to find. `apply` inverts the image matrix before it clicks apply, so
 * the returned map describes the layout in which the drag was made. `pixel` and `marked` then use
 * that map to turn view points into bitmap pixels.
 */
package com.xinlan.imageeditlibrary.editimage;

import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.open;
import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.openTool;
import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.solid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTools57Test {
    /**
     * Idling after opening the tool lets posted layout work finish, so the overlay views have real
     * sizes when a test reads `getWidth`.
     */
    private static August_Photo_EditImageActivityAugustPhoto enter(int mode) {
        August_Photo_EditImageActivityAugustPhoto editor = open(solid(600, 600, Color.WHITE));
        openTool(editor, mode);
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    /**
     * Sends a down, one move at the halfway point and an up, all at time zero. A drag of (-60, 40)
     * from (x, y) ends at (x-60, y+40).
     */
    private static void drag(View view, float x, float y, float dx, float dy) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** Applies the tool; returns the map from view points to the new bitmap's pixels. */
    private static Matrix apply(August_Photo_EditImageActivityAugustPhoto editor) {
        Matrix viewToBitmap = new Matrix();
        editor.imageView.getImageMatrix().invert(viewToBitmap);
        editor.findViewById(R.id.btn_fragment_config).performClick();
        // Every tool must leave exactly one applied change and return to mode 0.
        assertEquals(1, editor.changeCount);
        assertEquals(0, editor.currentMode);
        return viewToBitmap;
    }

    /**
     * Mapped coordinates are truncated to ints. A point that lands outside the bitmap makes
     * `getPixel` throw.
     */
    private static int pixel(Matrix viewToBitmap, float x, float y) {
        float[] point = {x, y};
        viewToBitmap.mapPoints(point);
        return August_Photo_EditImageActivityAugustPhoto.currentBitmap.getPixel((int) point[0], (int) point[1]);
    }

    /** Whether a row of pixels shown around view point (x, y) holds any non-white one. */
    private static boolean marked(Matrix viewToBitmap, float x, float y) {
        // Scans 61 pixels, from 30 left of the point to 30 right of it, so the check does not
        // depend on exactly where the glyphs fall horizontally.
        for (int i = -30; i <= 30; i++) {
            if (pixel(viewToBitmap, x + i, y) != Color.WHITE) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void textIsDrawnWhereDragged() {
        August_Photo_EditImageActivityAugustPhoto editor = enter(5);
        View text = editor.findViewById(R.id.text_sticker_panel);
        EditText input = (EditText) editor.textFragment.panelView;
        // Two letters give enough ink for `marked` to find.
        input.setText("HH");
        float x = text.getWidth() / 2f;
        float y = text.getHeight() / 2f;
        drag(text, x, y, -60, 40);
        Matrix viewToBitmap = apply(editor);
        // The text must appear just below the drop point (y+32) and must be gone from its starting
        // row (y-8), so it moved with the drag. The input box must be empty after applying.
        assertTrue(marked(viewToBitmap, x - 60, y + 32));
        assertFalse(marked(viewToBitmap, x, y - 8));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void paintStrokeInChosenColourIsMerged() {
        August_Photo_EditImageActivityAugustPhoto editor = enter(6);
        ViewGroup panel = (ViewGroup) editor.paintFragment.panelView;
        ((View) panel.findViewById(R.id.selection).getParent()).performClick();
        assertEquals(Color.BLACK, ((ColorDrawable) panel.getChildAt(0).getBackground()).getColor());
        drag(editor.findViewById(R.id.custom_paint_view), 100, 100, 60, 0);
        Matrix viewToBitmap = apply(editor);
        // The stroke ran from x 100 to 160 at y 100. Its midpoint (130,100) must be black, while
        // 20 pixels below it stays white.
        assertEquals(Color.BLACK, pixel(viewToBitmap, 130, 100));
        assertEquals(Color.WHITE, pixel(viewToBitmap, 130, 120));
    }

    @Test
    public void tappedStickerIsMergedWhereDragged() {
        August_Photo_EditImageActivityAugustPhoto editor = enter(7);
        // The sticker's button is found by its asset-path tag.
        editor.stickerFragment.panelView.findViewWithTag("stickers/circle.png").performClick();
        float x = editor.stickerView.getWidth() / 2f;
        float y = editor.stickerView.getHeight() / 2f;
        drag(editor.stickerView, x, y, 50, -40);
        Matrix viewToBitmap = apply(editor);
        // After a drag of (50,-40), the sticker's rgb(230,30,30) must sit at the moved centre, and
        // the old centre must be white again.
        assertEquals(Color.rgb(230, 30, 30), pixel(viewToBitmap, x + 50, y - 40));
        assertEquals(Color.WHITE, pixel(viewToBitmap, x, y));
    }
}
