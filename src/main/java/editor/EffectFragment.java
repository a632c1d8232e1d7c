/*
 * Effect tool page with one button per EFFECTS entry, 0 meaning no filter. A tap builds that
 * effect's ColorMatrix, keeps it in chosen and sets it on the image view as a preview filter;
 * applyEdit bakes chosen through applyColors, or leaves through handleBack when nothing is chosen.
 */
package editor;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Mode 2: colour effects previewed on the image; Apply keeps the chosen one, Back drops it.
 */
public final class EffectFragment extends ToolFragment {
    private static final String[] EFFECTS = {"Original", "Gray", "Sepia", "Invert"};
    private ColorMatrix chosen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = previewPanel();
        panel.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < EFFECTS.length; i++) {
            // A per-iteration copy that the lambda can capture.
            int effect = i;
            Button button = new Button(activity);
            button.setText(EFFECTS[i]);
            button.setOnClickListener(v -> {
                // Original stores null, which clears the preview filter.
                chosen = effect == 0 ? null : effect(effect);
                activity.imageView.setColorFilter(chosen == null ? null : new ColorMatrixColorFilter(chosen));
            });
            panel.addView(button);
        }
        panelView = panel;
        return panel;
    }

    private static ColorMatrix effect(int effect) {
        ColorMatrix matrix = new ColorMatrix();
        if (effect == 3) {
            // Each colour channel becomes 255 minus itself, and alpha is kept.
            matrix.set(new float[] {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0});
            return matrix;
        }
        // Gray and Sepia both start from full desaturation.
        matrix.setSaturation(0);
        if (effect == 2) {
            ColorMatrix tint = new ColorMatrix();
            // After the grey step, green and blue are scaled down, giving a warm tint.
            tint.setScale(1, 0.95f, 0.82f, 1);
            matrix.postConcat(tint);
        }
        return matrix;
    }

    @Override
    public void onShow() {
        // Only chosen is reset here, so applying without a new tap takes the handleBack path.
        chosen = null;
    }

    @Override
    public void applyEdit() {
        if (chosen == null) {
            handleBack();
        } else {
            applyColors(chosen);
        }
    }
}
