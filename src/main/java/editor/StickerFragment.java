/*
 * Sticker tool page. It lists every file under the stickers asset folder in a four-column grid;
 * taps come back through onImageClick, which decodes the asset and adds it to the activity's
 * sticker view. mergeOverlay, which the paint and text tools also use, bakes any overlay view into
 * a copy of the current bitmap. It uses the inverse of the image view's matrix to line the overlay
 * up with the bitmap.
 */
package editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImagePagerAdapter;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Mode 7: a grid of the images in assets/stickers; a tap adds one over the image; Apply merges them.
 */
public final class StickerFragment extends ToolFragment implements ImageHost {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        try {
            // Asset paths are relative to the assets root, so each name gets the folder prefix,
            // e.g. stickers/a.png; an empty folder yields an empty grid.
            for (String name : activity.getAssets().list("stickers")) {
                adapter.imagePaths.add("stickers/" + name);
            }
        } catch (IOException e) {
            // A failed listing stops page creation with an unchecked exception rather than showing
            // an empty grid.
            throw new UncheckedIOException(e);
        }
        RecyclerView grid = new RecyclerView(activity, null);
        grid.setLayoutManager(new GridLayoutManager(4));
        grid.setAdapter(adapter);
        panelView = grid;
        return grid;
    }

    @Override
    public void onImageClick(String path) {
        // try-with-resources closes the asset stream after decoding, even when addImage throws.
        try (InputStream in = activity.getAssets().open(path)) {
            activity.stickerView.addImage(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public View overlay() {
        return activity.stickerView;
    }

    @Override
    public void applyEdit() {
        mergeOverlay(this, activity.stickerView);
    }

    @Override
    public void handleBack() {
        super.handleBack();
        activity.stickerView.clear();
    }

    /**
     * Draws a tool's overlay into a copy of the image where it is shown (main_image maps the bitmap
     * to the view), hands the copy to showBitmap and closes the tool.
     */
    static void mergeOverlay(ToolFragment tool, View overlay) {
        // copy gives a mutable ARGB_8888 bitmap, which a Canvas needs as its target; currentBitmap
        // itself stays unchanged until showBitmap replaces it.
        Bitmap result = August_Photo_EditImageActivityAugustPhoto.currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Matrix viewToBitmap = new Matrix();
        // The image matrix maps bitmap pixels to view coordinates, so its inverse maps overlay
        // coordinates back: with the image shown at half size, a stroke at view x 100 lands on
        // bitmap x 200.
        tool.activity.imageView.getImageMatrix().invert(viewToBitmap);
        Canvas canvas = new Canvas(result);
        canvas.concat(viewToBitmap);
        // The overlay and its children draw at bitmap scale, so strokes, text and stickers land
        // where the user saw them.
        overlay.draw(canvas);
        tool.activity.showBitmap(result);
        // This calls the tool's own override, so after the merge the paint and sticker views clear
        // and the text input empties.
        tool.handleBack();
    }
}
