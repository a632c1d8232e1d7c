/*
 * Crop tool page whose panel is only a hint; the interactive part is the activity's cropView,
 * returned as the overlay. onShow starts the frame on the image's on-screen rectangle, and
 * applyEdit converts the frame to bitmap pixels, shows the cropped bitmap and leaves the tool
 * through handleBack.
 */
package editor;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

/**
 * Mode 3: a frame over the image (crop_panel); Apply crops the bitmap to it.
 */
public final class CropFragment extends ToolFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView hint = new TextView(activity);
        hint.setText("Drag the frame, its edges or its corners");
        panelView = hint;
        return hint;
    }

    @Override
    public View overlay() {
        return activity.cropView;
    }

    /** Starts the frame on the image as it is shown once the crop page is laid out. */
    @Override
    public void onShow() {
        // Posted so it runs after layout, when the image matrix reflects the current page.
        activity.cropView.post(() -> {
            RectF shown = new RectF(activity.imageView.getDrawable().getBounds());
            // Drawable bounds are in drawable space; the image matrix maps them to where the image
            // is shown in the view.
            activity.imageView.getImageMatrix().mapRect(shown);
            activity.cropView.setBounds(shown);
        });
        // Runs before the posted seeding, which happens on a later frame.
        super.onShow();
    }

    /** Maps the frame from screen to bitmap pixels through the shown image's rectangle. */
    @Override
    public void applyEdit() {
        Bitmap source = August_Photo_EditImageActivityAugustPhoto.currentBitmap;
        RectF shown = activity.cropView.bounds;
        RectF frame = activity.cropView.rect;
        // Screen-to-bitmap factor, e.g. a 2000 px wide bitmap shown 500 px wide gives 4.
        float sx = source.getWidth() / shown.width();
        float sy = source.getHeight() / shown.height();
        // E.g. frame.left 150 and shown.left 100 give (150 - 100) * 4 = 200.
        int left = Math.round((frame.left - shown.left) * sx);
        int top = Math.round((frame.top - shown.top) * sy);
        int right = Math.round((frame.right - shown.left) * sx);
        int bottom = Math.round((frame.bottom - shown.top) * sy);
        // Width and height come from the rounded edges, so the pixels covered match the frame.
        activity.showBitmap(Bitmap.createBitmap(source, left, top, right - left, bottom - top));
        handleBack();
    }
}
