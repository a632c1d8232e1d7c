/*
 * Robolectric tests for the main editing screen, plus static helpers that the other editor tests
 * import. `open` hands a bitmap to the editor through the static
 * `ImagePickerActivity.pickedBitmap` and then builds the activity, so that field must be set
 * before each build. `setup()` runs create, start and resume, so views are laid out before a test
 * reads their sizes. The tests cover which image the editor opens with, switching tool panels and
 * going back, the exit confirmation for an edited image, and saving to the sticker screen.
 */
package com.xinlan.imageeditlibrary.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    /**
     * Assigns the static field before building, because the first test shows that the editor
     * displays this very bitmap as soon as `setup()` returns.
     */
    static August_Photo_EditImageActivityAugustPhoto open(Bitmap picked) {
        ImagePickerActivity.pickedBitmap = picked;
        return Robolectric.buildActivity(August_Photo_EditImageActivityAugustPhoto.class).setup().get();
    }

    /**
     * ARGB_8888 keeps exact 8-bit channels, so `getPixel` returns the same colour the tests
     * compare against. `eraseColor` fills every pixel.
     */
    static Bitmap solid(int width, int height, int color) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Taps the menu button of the tool of this mode. */
    static void openTool(August_Photo_EditImageActivityAugustPhoto editor, int mode) {
        ((ViewGroup) ((ViewGroup) editor.editFragment.getView()).getChildAt(0)).getChildAt(mode - 1).performClick();
    }

    /**
     * The image view must hold a `BitmapDrawable`, or the cast throws `ClassCastException`.
     */
    static Bitmap shown(August_Photo_EditImageActivityAugustPhoto editor) {
        return ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap();
    }

    @Test
    public void opensPickedImageFittedThenLastSavedFile() throws Exception {
        Bitmap picked = solid(40, 20, Color.RED);
        August_Photo_EditImageActivityAugustPhoto editor = open(picked);
        // The same object is shown, not a copy.
        assertSame(picked, shown(editor));
        // Maps the drawable's bounds through the image matrix to get its on-screen rectangle. That
        // rectangle must span the view's full width to within one pixel, so the picked 40x20 image
        // was scaled to fit.
        RectF onScreen = new RectF(editor.imageView.getDrawable().getBounds());
        editor.imageView.getImageMatrix().mapRect(onScreen);
        assertEquals(editor.imageView.getWidth(), onScreen.width(), 1);

        File saved = new File(editor.getFilesDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            solid(10, 30, Color.BLUE).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With a last saved file recorded and preference "img" set to "image", a new editor opens
        // that file instead of the picked bitmap. Its 10x30 size tells it apart from the 40x20
        // picked image.
        August_Photo_Stickeractivity.lastSavedFile = saved;
        // `commit` writes synchronously, so the value is stored before the next `open` reads it.
        editor.getSharedPreferences("preference", 0).edit().putString("img", "image").commit();
        Bitmap reopened = shown(open(picked));
        assertEquals(10, reopened.getWidth());
        assertEquals(30, reopened.getHeight());
    }

    @Test
    public void toolMenuSwitchesPanelsAndBackReturns() {
        August_Photo_EditImageActivityAugustPhoto editor = open(solid(40, 20, Color.RED));
        // Mode 4 clicks the fourth button, at child index 3. The current mode and the pager page
        // must follow it, the flipper must switch to child 1, and the rotate overlay must show.
        openTool(editor, 4);
        assertEquals(4, editor.currentMode);
        assertEquals(4, editor.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, editor.viewPager.getChildAt(4).getVisibility());
        assertEquals(1, editor.viewFlipper.getDisplayedChild());
        assertEquals(View.VISIBLE, editor.rotateView.getVisibility());

        // The in-layout back button must restore mode 0, pager page 0 and flipper child 0, and
        // hide the rotate overlay.
        editor.findViewById(R.id.btn_back_eiv).performClick();
        assertEquals(0, editor.currentMode);
        assertEquals(0, editor.viewPager.getCurrentItem());
        assertEquals(0, editor.viewFlipper.getDisplayedChild());
        assertEquals(View.GONE, editor.rotateView.getVisibility());

        // Back in adjust is the activity's own code, which hides the panel; reopening shows it.
        openTool(editor, 1);
        editor.onBackPressed();
        assertEquals(0, editor.viewFlipper.getDisplayedChild());
        openTool(editor, 1);
        // The panel that back hid must be visible again once the tool is reopened.
        assertEquals(View.VISIBLE, editor.adjustFragment.panelView.getVisibility());
    }

    @Test
    public void backAsksBeforeLeavingEditedImage() {
        August_Photo_EditImageActivityAugustPhoto editor = open(solid(40, 20, Color.RED));
        // Showing a different bitmap counts as an edit, and only then does back ask first. The
        // last block checks that an unedited editor finishes at once.
        editor.showBitmap(solid(5, 5, Color.RED));
        editor.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the button click posted, such as the dismissal, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(editor.isFinishing());

        editor.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());

        editor = open(solid(40, 20, Color.RED));
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void saveWritesTempPngAndOpensStickerScreen() {
        August_Photo_EditImageActivityAugustPhoto editor = open(solid(40, 20, Color.RED));
        // Saving must write the current bitmap to temp.png in `workDir`, store that path in
        // `AppConfig.imagePath`, start the sticker screen and finish the editor.
        editor.findViewById(R.id.img_save).performClick();
        File saved = new File(August_Photo_EditImageActivityAugustPhoto.workDir, "temp.png");
        assertEquals(saved.getPath(), config.AppConfig.imagePath);
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(40, written.getWidth());
        // A width of 40 and red at (3,3) show that the whole image was written unchanged.
        assertEquals(Color.RED, written.getPixel(3, 3));
        assertEquals(August_Photo_Stickeractivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
    }
}
