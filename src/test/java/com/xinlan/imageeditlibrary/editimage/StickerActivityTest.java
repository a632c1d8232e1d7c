/*
 * Tests for the sticker screen, which opens the edited image named by `AppConfig.imagePath` and
 * lets the user add, move, scale, flip and remove stickers, then save. `open` writes a 20x10 blue
 * PNG to a temp file and points `AppConfig.imagePath` at it before each build. `v` is the
 * activity's sticker view, and `strips` holds the five category rows in tab order. The helpers
 * send raw touch events to `v` and find the selected sticker's on-screen box by mapping its size
 * through its matrix.
 */
package com.xinlan.imageeditlibrary.editimage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.MotionEvent.*;

import android.graphics.*;
import android.graphics.drawable.*;
import android.view.View;
import android.widget.*;

import com.xinlan.imageeditlibrary.editimage.zoomsticker.StickerViewn;

import java.io.*;

import config.AppConfig;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import sticker.StickerDrawable;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityTest {
    August_Photo_Stickeractivity a;
    StickerViewn v;
    HorizontalScrollView[] strips;

    @Before
    public void open() throws Exception {
        Bitmap image = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        File f = File.createTempFile("edited", ".png");
        image.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(f));
        // The path must be set before building, since the first test shows the image drawn right
        // after `setup`.
        AppConfig.imagePath = f.getPath();
        a = Robolectric.buildActivity(August_Photo_Stickeractivity.class).setup().get();
        v = a.stickerView;
        strips = new HorizontalScrollView[]{a.categoryScroll1, a.categoryScroll2, a.categoryScroll3, a.categoryScroll4, a.categoryScroll5};
    }

    /**
     * Draws the sticker view into a bitmap of its own size, including anything drawn over the
     * stickers, such as selection marks.
     */
    Bitmap shot() {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /**
     * Every event has time 0 and goes straight to the view, not through the window.
     */
    void touch(int action, float x, float y) {
        v.dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
    }

    void tap(float x, float y) {
        touch(ACTION_DOWN, x, y);
        touch(ACTION_UP, x, y);
    }

    /**
     * Checks the selected sticker's centre to within 0.01 pixel.
     */
    void at(float x, float y) {
        assertEquals(x, box().centerX(), .01);
        assertEquals(y, box().centerY(), .01);
    }

    void editorOpened() {
        assertEquals(August_Photo_EditImageActivityAugustPhoto.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * Strip n must be visible and the other four gone.
     */
    void shown(int n) {
        for (int i = 0; i < 5; i++) assertEquals(i == n ? View.VISIBLE : View.GONE, strips[i].getVisibility());
    }

    /**
     * Needs a selected sticker; if `handlingSticker` is null this throws `NullPointerException`.
     */
    RectF box() {
        RectF r = new RectF(0, 0, v.handlingSticker.getWidth(), v.handlingSticker.getHeight());
        v.handlingSticker.getMatrix().mapRect(r);
        return r;
    }

    static Bitmap bmp(Drawable d) {
        return ((BitmapDrawable) d).getBitmap();
    }

    /**
     * Compares each 8-bit channel, taken by shifts 0, 8, 16 and 24, to within 8, so small colour
     * drift in the saved file still passes.
     */
    static void near(int w, int g) {
        for (int s = 0; s < 32; s += 8) assertEquals(w >> s & 255, g >> s & 255, 8);
    }

    @Test
    public void openShowsImageOnWhite() {
        Bitmap b = shot();
        // The image is drawn centred on a white background, with the first strip showing.
        assertEquals(Color.BLUE, b.getPixel(v.getWidth() / 2, v.getHeight() / 2));
        assertEquals(Color.WHITE, b.getPixel(0, 0));
        shown(0);
    }

    @Test
    public void tabNShowsStripN() {
        ImageView[] tabs = {a.categoryTab1, a.categoryTab2, a.categoryTab3, a.categoryTab4, a.categoryTab5};
        // Clicks from the last tab to the first, so each click must also hide the strip shown
        // before it.
        for (int n = 4; n >= 0; n--) {
            tabs[n].performClick();
            shown(n);
        }
    }

    @Test
    public void stickersAddDragAndIcons() {
        int count = 0;
        for (HorizontalScrollView s : strips) {
            LinearLayout row = (LinearLayout) s.getChildAt(0);
            for (int i = 0; i < row.getChildCount(); i++, count++) {
                row.getChildAt(i).performClick();
                // Each button must add a new sticker at the next list index, select it, and draw
                // it with the button's own bitmap. 101 buttons in total.
                assertSame(v.handlingSticker, v.stickers.get(count));
                assertTrue(bmp(((ImageView) row.getChildAt(i)).getDrawable()).sameAs(bmp(((StickerDrawable) v.handlingSticker).drawable)));
            }
        }
        assertEquals(101, count);
        float cx = v.getWidth() / 2f, cy = v.getHeight() / 2f, h = v.handlingSticker.getWidth() / 2f;
        // The last added sticker must sit at the view's centre.
        at(cx, cy);

        a.reset(null);
        assertTrue(v.stickers.isEmpty() && v.handlingSticker == null);
        a.stickerSetA1.performClick();
        touch(ACTION_DOWN, cx, cy);
        // Dragging from inside the sticker moves it by the same offset. A huge move is clamped so
        // the right edge stops at the view's right edge.
        touch(ACTION_MOVE, cx + 30, cy + 20);
        at(cx + 30, cy + 20);
        touch(ACTION_MOVE, cx + 9999, cy);
        assertEquals(v.getWidth(), box().right, .01);

        a.stickerSetA1.performClick();
        // Dragging from the corner (cx+h, cy+h) to (cx+2h, cy+2h) doubles the distance from the
        // centre, so the width grows from 2h to 4h.
        touch(ACTION_DOWN, cx + h, cy + h);
        touch(ACTION_MOVE, cx + 2 * h, cy + 2 * h);
        assertEquals(4 * h, box().width(), .01);
        // After a tap on the upper-right corner, the sticker's local origin maps to x = cx+2h, the
        // right edge of the 4h-wide box, so the sticker was mirrored horizontally.
        tap(cx + 2 * h, cy - 2 * h);
        float[] p = {0, 0};
        v.handlingSticker.getMatrix().mapPoints(p);
        assertEquals(cx + 2 * h, p[0], .01);
        // A tap on the upper-left corner deletes the selected sticker, leaving only the first one
        // and no selection.
        tap(cx - 2 * h, cy - 2 * h);
        assertEquals(1, v.stickers.size());
        assertNull(v.handlingSticker);

        a.testRemove(null);
        a.stickerSetA1.performClick();
        a.stickerSetA1.performClick();
        // `testRemove` with nothing selected does nothing. After two more adds it removes only the
        // selected one, so 1 + 2 - 1 = 2 remain.
        a.testRemove(null);
        assertEquals(2, v.stickers.size());
        assertNull(v.handlingSticker);
        a.testRemoveAll(null);
        assertTrue(v.stickers.isEmpty());
    }

    @Test
    public void saveWritesCreationWithoutHandles() {
        a.stickerSetA1.performClick();
        int cx = v.getWidth() / 2, cy = v.getHeight() / 2, h = v.handlingSticker.getWidth() / 2;
        // On screen, the pixel 10 beyond the sticker's top-left corner is drawn over. In the saved
        // file it must be the image's blue, so the selection drawing is not saved.
        assertEquals(0xFF141414, shot().getPixel(cx - h - 10, cy - h - 10));
        // The save button is found by its raw resource id. The file goes into a folder under
        // `getFilesDir` named by a string resource.
        a.findViewById(2131362247).performClick();
        File[] files = new File(a.getFilesDir(), a.getString(2131755040)).listFiles();
        assertTrue(files.length == 1 && files[0].getName().matches("IMG_\\d+\\.png"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        near(0xFFE61E1E, saved.getPixel(cx, cy));
        near(Color.BLUE, saved.getPixel(cx - h - 10, cy - h - 10));
        near(Color.WHITE, saved.getPixel(0, 0));
        // A successful save also stores "image" under "img", which makes the editor open
        // `lastSavedFile`.
        assertEquals("image", a.getSharedPreferences("preference", 0).getString("img", null));
        editorOpened();
    }

    @Test
    public void failedSaveStaysAndKeepsLastFile() throws Exception {
        File last = August_Photo_Stickeractivity.lastSavedFile = new File(a.getFilesDir(), "last.png");
        // A plain file in place of the save folder makes the save fail.
        assertTrue(new File(a.getFilesDir(), a.getString(2131755040)).createNewFile());
        a.stickerSetA1.performClick();
        Bitmap before = shot();
        a.findViewById(2131362247).performClick();
        // On failure the view, `lastSavedFile` and the preference stay unchanged, a toast reports
        // the failure, and the screen stays open.
        assertTrue(shot().sameAs(before));
        assertSame(last, August_Photo_Stickeractivity.lastSavedFile);
        assertFalse(a.isFinishing());
        assertEquals("Could not save the image", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(a.getSharedPreferences("preference", 0).getString("img", null));
    }

    @Test
    public void backOpensEditor() {
        // The button with this raw id opens the editor and finishes the screen.
        a.findViewById(2131361923).performClick();
        editorOpened();
    }
}
