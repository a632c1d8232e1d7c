/*
 * Tests CreationActivity, which lists the PNGs under My Creations in the app's files directory.
 * The list is newest first with temp.png left out, and an empty view shows when there are none.
 * The tests also cover delete with a confirm dialog, a tap that opens ShareActivity, and the back
 * button. Helpers write real files with set modification times, start the activity, and reach grid
 * items through the view tree.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationActivityTest {
    /**
     * Writes a real 8 by 8 PNG and sets its modification time, which is what the list is ordered
     * by. mkdirs creates My Creations on first use.
     */
    private File write(String name, long modified) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "My Creations/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }

    private CreationActivity start() {
        return Robolectric.buildActivity(CreationActivity.class).setup().get();
    }

    // The grid stand-in holds rows of two items.
    private View item(CreationActivity activity, int i) {
        // Assumes the recycler's first child is a column whose children are rows. Item i sits in
        // row i / 2 at slot i % 2, so item 3 is row 1, slot 1.
        ViewGroup column = (ViewGroup) activity.recyclerView.getChildAt(0);
        return ((ViewGroup) column.getChildAt(i / 2)).getChildAt(i % 2);
    }

    /**
     * Opens the confirm dialog for item i, checks its message and presses the given button. It
     * then idles the main looper so the dismissal and any list change are applied before the
     * caller asserts.
     */
    private void delete(CreationActivity activity, int i, int button) {
        item(activity, i).findViewById(R.id.btn_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure to Delete this Image?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listsNewestFirstWithoutTemp() throws Exception {
        // Started before any file exists, so the empty view shows and the list is hidden.
        CreationActivity none = start();
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, none.recyclerView.getVisibility());

        File old = write("a.png", 1_000_000L);
        File recent = write("b.png", 2_000_000L);
        // temp.png is the newest file but must not appear, and b.png, newer than a.png, comes
        // first.
        write("temp.png", 3_000_000L);
        // Not yet drawn, so the fade-in is still pending.
        CreationActivity activity = Robolectric.buildActivity(CreationActivity.class).create().get();
        assertEquals(Arrays.asList(recent, old), activity.creationAdapter.files);
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        // Item 1 is a.png in the second slot of the first row, and its thumbnail must already be
        // decoded.
        ImageView thumbnail = (ImageView) item(activity, 1).findViewById(R.id.iv_thumbnail);
        assertNotNull(((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
        assertTrue(item(activity, 1).getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void deleteAsksAndEmptiesTheList() throws Exception {
        File old = write("a.png", 1_000_000L);
        File recent = write("b.png", 2_000_000L);
        CreationActivity activity = start();
        // The negative button keeps the file and both list entries.
        delete(activity, 0, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(recent.exists());
        assertEquals(2, activity.creationAdapter.files.size());

        // Item 0 is b.png, the newest. After it is deleted, a.png moves up to position 0 and the
        // list stays visible.
        delete(activity, 0, AlertDialog.BUTTON_POSITIVE);
        assertFalse(recent.exists());
        assertEquals(List.of(old), activity.creationAdapter.files);
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());

        // Deleting the last file switches back to the empty view.
        delete(activity, 0, AlertDialog.BUTTON_POSITIVE);
        assertFalse(old.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void tapOpensShareScreen() throws Exception {
        File file = write("a.png", 1_000_000L);
        CreationActivity activity = start();
        item(activity, 0).findViewById(R.id.iv_thumbnail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
        // ShareActivity receives the absolute path under the extra "path", with isCreation set to
        // true.
        assertEquals(file.getAbsolutePath(), intent.getStringExtra("path"));
        assertTrue(intent.getBooleanExtra("isCreation", false));
    }

    @Test
    public void backCloses() {
        CreationActivity activity = start();
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
