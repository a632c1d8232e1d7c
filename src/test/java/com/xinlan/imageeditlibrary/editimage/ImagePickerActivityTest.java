/*
 * Tests for the picker screen, which gets an image from the camera or the gallery, shows it, and
 * crops it for the editor. `pick` grants both permissions, taps the image view and chooses an item
 * in the source dialog (0 camera, 1 gallery). It returns the intent that was launched for a
 * result, and the test answers it with `receiveResult`. The 30x20 image written by `write` encodes
 * each pixel's position in its colour, so the crop test can tell which pixels were kept.
 */
package com.xinlan.imageeditlibrary.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {
    /**
     * Built as an instance field, so JUnit gives each test method its own new activity.
     */
    private final ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
    // Each pixel's colour tells its place: red = x * 8, green = y * 8.
    private final Bitmap image = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);

    private void write(OutputStream out) throws Exception {
        // x*8 reaches at most 232 and y*8 at most 152, so every channel stays within 0 to 255. The
        // stream is closed here, so each call needs a new one.
        for (int x = 0; x < 30; x++) for (int y = 0; y < 20; y++) image.setPixel(x, y, Color.rgb(x * 8, y * 8, 0));
        image.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    private Intent pick(int item) {
        // Granting the permissions first makes the tap open the source dialog directly instead of
        // a permission request.
        shadowOf(picker.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        picker.cropImageView.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        return shadowOf(picker).getNextStartedActivityForResult().intent;
    }

    private Bitmap shown() {
        return ((BitmapDrawable) picker.cropImageView.getDrawable()).getBitmap();
    }

    private void galleryPick() throws Exception {
        Intent get = pick(1);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        File file = new File(picker.getCacheDir(), "made.png");
        write(new FileOutputStream(file));
        // The result data is a file Uri pointing at the written PNG.
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void galleryResultIsShownAndCancelShowsNothing() throws Exception {
        Intent get = pick(1);
        // A cancelled result with null data must leave the image view empty.
        shadowOf(picker).receiveResult(get, Activity.RESULT_CANCELED, null);
        assertNull(picker.cropImageView.getDrawable());
        galleryPick();
        assertEquals(30, shown().getWidth());
        assertEquals(20, shown().getHeight());
    }

    @Test
    public void cameraWritesThroughProviderAndIsShown() throws Exception {
        Intent capture = pick(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera is handed a content Uri equal to `picker.photoUri`. The test writes through
        // the content resolver to that Uri, and RESULT_OK with null data is then enough for the
        // picker to load from it.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(picker.photoUri, out);
        assertEquals("content", out.getScheme());
        write(picker.getContentResolver().openOutputStream(out));
        shadowOf(picker).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(30, shown().getWidth());
    }

    @Test
    public void refusedPermissionShowsNoDialogGrantedDoes() {
        // Without permissions the tap requests them, camera first. Result values -1 and 0 are
        // PERMISSION_DENIED and PERMISSION_GRANTED. One denial shows no dialog; granting both
        // shows it.
        picker.cropImageView.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(picker).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, 0});
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        picker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void cropTakesCentredSquareAndOpensEditor() throws Exception {
        ImagePickerActivity empty = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        // With no image picked, the crop button is hidden and clicking it neither finishes nor
        // starts anything.
        empty.cropButton.performClick();
        assertFalse(empty.isFinishing());
        assertEquals(View.GONE, empty.cropButton.getVisibility());
        assertNull(shadowOf(empty).getNextStartedActivity());

        galleryPick();
        picker.cropButton.performClick();
        // The crop is the centred square. For the 30x20 image the side is the shorter 20 and the x
        // offset is (30-20)/2 = 5, so crop (0,0) is image (5,0) and crop (19,19) is image (24,19).
        // The result is handed on through the static `pickedBitmap`.
        Bitmap crop = ImagePickerActivity.pickedBitmap;
        assertEquals(20, crop.getWidth());
        assertEquals(20, crop.getHeight());
        assertEquals(image.getPixel(5, 0), crop.getPixel(0, 0));
        assertEquals(image.getPixel(24, 19), crop.getPixel(19, 19));
        assertEquals(August_Photo_EditImageActivityAugustPhoto.class.getName(),
                shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(picker.isFinishing());
    }
}
