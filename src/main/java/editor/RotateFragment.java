/*
 * Rotate tool page. Two buttons turn the rotate preview by a quarter turn either way, and Apply
 * builds a new bitmap turned by the preview's accumulated angle. onShow loads the current image
 * into the preview before making it visible, so each visit starts from the bitmap currently shown.
 */
package editor;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

/**
 * Mode 4: 90 degree turns previewed in rotate_panel; Apply rotates the bitmap.
 */
public final class RotateFragment extends ToolFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = new LinearLayout(activity);
        String[] labels = {"Rotate left", "Rotate right"};
        for (int i = 0; i < 2; i++) {
            // Index 0 is the left button and turns -90 degrees; index 1 turns +90.
            int degrees = i == 0 ? -90 : 90;
            Button button = new Button(activity);
            button.setText(labels[i]);
            button.setOnClickListener(v -> activity.rotateView.rotate(degrees));
            panel.addView(button);
        }
        panelView = panel;
        return panel;
    }

    @Override
    public View overlay() {
        return activity.rotateView;
    }

    @Override
    public void onShow() {
        activity.rotateView.setBitmap(August_Photo_EditImageActivityAugustPhoto.currentBitmap);
        super.onShow();
    }

    @Override
    public void applyEdit() {
        Bitmap source = August_Photo_EditImageActivityAugustPhoto.currentBitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(activity.rotateView.angle);
        // With a rotation matrix, createBitmap returns a new bitmap sized to fit the turned image,
        // e.g. 400x300 turned 90 degrees becomes 300x400; the final true enables filtering.
        activity.showBitmap(Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true));
        // Closes only after showBitmap, because handleBack hides the preview and resets the mode
        // to the menu.
        handleBack();
    }
}
