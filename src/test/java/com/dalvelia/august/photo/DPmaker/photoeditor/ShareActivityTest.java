/*
 * Tests ShareActivity for a saved creation. The preview shows the file's pixels in a square as
 * wide as the screen. Share buttons send the image to one app, or show a toast when that app is
 * missing. More scans the file into the media store before offering a chooser, and home and back
 * navigate. setUp writes a red 6 by 6 PNG under My Creations and starts the activity with its path
 * and the isCreation flag, so each test begins on a live screen.
 */
package com.dalvelia.august.photo.DPmaker.photoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Toast;

import helpers.ScanCompletedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {
    private File file;
    private ShareActivity share;

    @Before
    public void setUp() throws Exception {
        // Uses the same folder and extras that CreationActivity sends when it opens this screen.
        file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "My Creations/c.png");
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("path", file.getPath()).putExtra("isCreation", true);
        share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
    }

    // The Uri must open the creation's own bytes through the FileProvider.
    private void assertStreamsFile(Intent send) throws Exception {
        // The send intent must declare an image type and grant read permission on the Uri; without
        // that flag the receiving app could not open the stream.
        assertEquals("image/*", send.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Reads through the content resolver, so a Uri that resolves to anything but this file
        // fails the byte comparison.
        try (InputStream in = share.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void showsCreationInScreenWideSquare() {
        // Pixel (3, 3) lies inside the red 6 by 6 bitmap.
        assertEquals(Color.RED, ((BitmapDrawable) share.imagePreview.getDrawable()).getBitmap().getPixel(3, 3));
        ViewGroup.LayoutParams params = share.imageContainer.getLayoutParams();
        int width = share.getResources().getDisplayMetrics().widthPixels;
        // Width and height both equal the display width, which makes the container a square.
        assertEquals(width, params.width);
        assertEquals(width, params.height);
    }

    @Test
    public void sharesToAppOrToastsWhenMissing() throws Exception {
        // Makes starting an intent that nothing resolves throw ActivityNotFoundException, as on a
        // device. The screen must then start nothing and show a long toast.
        shadowOf(share.getApplication()).checkActivities(true);
        share.findViewById(R.id.btn_whatsapp).performClick();
        assertNull(shadowOf(share).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Can't find this App"));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        // Registers one activity for an image send restricted to this package, so the message
        // button's intent resolves and is started.
        String app = "com.google.android.apps.messaging";
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Share";
        shadowOf(share.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*").setPackage(app), info);
        share.findViewById(R.id.btn_message).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(app, send.getPackage());
        // The subject is fixed text, and the body ends with the store query for this package.
        assertEquals("14 August Photo Editor", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + share.getPackageName()));
        assertStreamsFile(send);
    }

    @Test
    public void moreScansThenOffersChooser() throws Exception {
        share.findViewById(R.id.btn_more).performClick();
        // Clicking More first hands the file path to the media scanner; the chooser is only
        // offered once the scan completes.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getPath()));
        // Robolectric's scanner never calls back: end the scan here.
        new ScanCompletedListener(share).onScanCompleted(file.getPath(), null);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertStreamsFile((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void homeClearsTopAndBackReturns() {
        share.findViewById(R.id.btn_home).performClick();
        Intent home = shadowOf(share).getNextStartedActivity();
        assertEquals(August_ShowScreen.class.getName(), home.getComponent().getClassName());
        // The flags must be exactly CLEAR_TOP, with no other flag added.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        share.findViewById(R.id.backButton).performClick();
        assertTrue(share.isFinishing());
    }
}
