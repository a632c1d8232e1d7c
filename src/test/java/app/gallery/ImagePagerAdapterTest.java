/*
 * Tests that ImagePagerAdapter binds a thumbnail for an asset path and reports taps on it, with
 * that path, to the callback given to its constructor. The editor activity is started first, and
 * the image loads asynchronously, so the test polls the main looper until the expected pixel
 * appears.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;
import com.xinlan.imageeditlibrary.editimage.ImagePickerActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePagerAdapterTest {
    @Test
    public void boundItemShowsAssetAndTapReachesHost() throws Exception {
        // The editor configures the image loader.
        ImagePickerActivity.pickedBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        August_Photo_EditImageActivityAugustPhoto editor =
                Robolectric.buildActivity(August_Photo_EditImageActivityAugustPhoto.class).setup().get();
        List<String> tapped = new ArrayList<>();
        ImagePagerAdapter adapter = new ImagePagerAdapter(tapped::add);
        adapter.imagePaths.add("stickers/square.png");
        ThumbnailViewHolder holder = (ThumbnailViewHolder) adapter.onCreateViewHolder(
                new FrameLayout(editor), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        int blue = Color.rgb(30, 60, 220);
        int shown = 0;
        // Polls up to 200 times at 10 ms each, about 2 s, running posted main-looper work every
        // time, and stops once the pixel matches. The assert after the loop then reports the last
        // value seen.
        for (int i = 0; i < 200 && shown != blue; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The cast and getPixel assume a BitmapDrawable of at least 11 by 11 pixels is already
            // set. A null or smaller drawable makes the loop throw rather than retry.
            shown = ((BitmapDrawable) holder.thumbnailView.getDrawable()).getBitmap().getPixel(10, 10);
        }
        assertEquals(blue, shown);

        holder.thumbnailView.performClick();
        // The callback receives the bound path, not the adapter position.
        assertEquals(List.of("stickers/square.png"), tapped);
    }
}
