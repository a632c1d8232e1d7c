/*
 * Tests for the adjust, effect, crop and rotate tools (modes 1 to 4). Each test opens the editor
 * on a known bitmap, works the tool's panel, presses apply, and inspects the static
 * `currentBitmap` and `changeCount`. Applying must commit one change. Leaving a tool with back
 * must drop its preview and keep the original bitmap.
 */
package com.xinlan.imageeditlibrary.editimage;

import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.open;
import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.openTool;
import static com.xinlan.imageeditlibrary.editimage.EditorActivityTest.solid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {
    /**
     * This helper only clicks; unlike the `apply` helper in EditorTools57Test it asserts nothing,
     * so each test checks `changeCount` itself.
     */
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
        // Picking an effect only previews it as a colour filter on the image view. Back must
        // remove the filter and leave `currentBitmap` as the very picked object.
        assertNotNull(editor.imageView.getColorFilter());
        editor.onBackPressed();
        assertNull(editor.imageView.getColorFilter());
        assertSame(picked, August_Photo_EditImageActivityAugustPhoto.currentBitmap);

        openTool(editor, 2);
        effects.getChildAt(3).performClick();
        apply(editor);
        // Applying the effect at child 3 writes it into the pixels, turning red into cyan, and
        // clears the preview filter.
        assertEquals(Color.CYAN, August_Photo_EditImageActivityAugustPhoto.currentBitmap.getPixel(5, 5));
        assertNull(editor.imageView.getColorFilter());
        assertEquals(1, editor.changeCount);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void cropDragsCornerToCentre() {
        // The fixed screen qualifiers make the fitted image rectangle repeatable. The lower-right
        // 200x200 quarter of the 400x400 red image is painted blue.
        Bitmap picked = solid(400, 400, Color.RED);
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(picked).drawRect(200, 200, 400, 400, blue);
        August_Photo_EditImageActivityAugustPhoto editor = open(picked);
        openTool(editor, 3);
        shadowOf(Looper.getMainLooper()).idle();
        RectF shown = new RectF(editor.imageView.getDrawable().getBounds());
        editor.imageView.getImageMatrix().mapRect(shown);
        // The crop frame starts equal to the image's on-screen rectangle and is bounded by it.
        assertEquals(shown, editor.cropView.bounds);
        assertEquals(shown, editor.cropView.rect);
        RectF frame = editor.cropView.rect;
        // Dragging the top-left corner to the centre leaves only the lower-right quarter. Applying
        // without an up event must still give 200x200 of pure blue, so frame coordinates are
        // mapped back to full-size bitmap pixels.
        editor.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, frame.left, frame.top, 0));
        editor.cropView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, shown.centerX(), shown.centerY(), 0));
        apply(editor);
        Bitmap cropped = August_Photo_EditImageActivityAugustPhoto.currentBitmap;
        assertEquals(200, cropped.getWidth());
        assertEquals(200, cropped.getHeight());
        assertEquals(Color.BLUE, cropped.getPixel(0, 0));
        assertEquals(Color.BLUE, cropped.getPixel(199, 199));
        assertEquals(1, editor.changeCount);
    }

    @Test
    public void rotateTurnsImageRight() {
        Bitmap picked = solid(40, 20, Color.RED);
        // A green marker at (0,0) tracks the turn. After a clockwise quarter turn of the 40x20
        // image, it must be at (19,0) of the 20x40 result.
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
