/*
 * Tool page of three sliders, each 0 to 200. Every progress change rebuilds one ColorMatrix from
 * all three and sets it as the image view's colour filter, so the preview changes no pixels;
 * applyEdit hands the same matrix to applyColors.
 */
package editor;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Mode 1: brightness, contrast and saturation sliders (100 = unchanged), previewed on the image;
 * Apply bakes them into a new bitmap.
 */
public final class AdjustFragment extends ToolFragment {
    private static final String[] LABELS = {"Brightness", "Contrast", "Saturation"};
    /**
     * Indexes match LABELS: 0 brightness, 1 contrast, 2 saturation.
     */
    private final SeekBar[] bars = new SeekBar[3];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout panel = previewPanel();
        for (int i = 0; i < 3; i++) {
            TextView label = new TextView(activity);
            label.setText(LABELS[i]);
            panel.addView(label);
            bars[i] = new SeekBar(activity);
            bars[i].setMax(200);
            bars[i].setProgress(100);
            bars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Reads all three bars, so moving one keeps the others' effect.
                    activity.imageView.setColorFilter(new ColorMatrixColorFilter(matrix()));
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            panel.addView(bars[i]);
        }
        panelView = panel;
        return panel;
    }

    private ColorMatrix matrix() {
        // Contrast factor from 0 to 2, with 1 unchanged.
        float contrast = bars[1].getProgress() / 100f;
        // Brightness moves each channel by up to 128 (100 steps at 1.28); the second term keeps
        // mid grey fixed, since 128 * c + 128 * (1 - c) = 128. E.g. brightness 150 at contrast 1
        // gives a shift of 64.
        float shift = (bars[0].getProgress() - 100) * 1.28f + 128 * (1 - contrast);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(bars[2].getProgress() / 100f);
        // postConcat applies contrast and brightness after the saturation step.
        matrix.postConcat(new ColorMatrix(new float[] {
                contrast, 0, 0, 0, shift,
                0, contrast, 0, 0, shift,
                0, 0, contrast, 0, shift,
                0, 0, 0, 1, 0}));
        return matrix;
    }

    /** Back in mode 1 (the activity's code) hides panelView, so showing the tool shows it again. */
    @Override
    public void onShow() {
        for (SeekBar bar : bars) {
            // A bar that changes here fires onProgressChanged, and with all three at 100 the
            // matrix leaves colours as they are.
            bar.setProgress(100);
        }
        panelView.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyEdit() {
        // Bakes the same matrix that the preview shows.
        applyColors(matrix());
    }
}
