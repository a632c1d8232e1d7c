/*
 * Paint tool page. On creation it looks up the activity's shared paint view and builds a panel
 * with a thin colour bar above a list of colour swatches. Strokes on the paint view are merged
 * into the bitmap by StickerFragment.mergeOverlay. That method ends by calling this class's
 * handleBack, so the view is cleared after Apply as well as after Back.
 */
package editor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ColorAdapter;

import com.dalvelia.august.photo.DPmaker.photoeditor.R;
import com.xinlan.imageeditlibrary.editimage.view.August_Photo_CustomPaintView;

/**
 * Mode 6: finger painting over the image in the colour picked from the list; Apply merges the
 * strokes.
 */
public final class PaintFragment extends ToolFragment {
    /**
     * The swatches as ARGB ints, in list order; the hex entries carry an FF alpha byte, so they
     * draw opaque.
     */
    private static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, 0xFFFF9800, Color.YELLOW,
            Color.GREEN, Color.BLUE, 0xFF9C27B0};
    public August_Photo_CustomPaintView paintView;
    private View colorView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The paint view lives in the activity's layout, not in this panel, so the layout must
        // already be inflated when the pager creates this page.
        paintView = (August_Photo_CustomPaintView) activity.findViewById(R.id.custom_paint_view);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        colorView = new View(activity);
        // The bar is 8 density-independent pixels high: on a screen with density 2.0 that is 16
        // pixels.
        panel.addView(colorView, ViewGroup.LayoutParams.MATCH_PARENT, (int) (8 * getResources().getDisplayMetrics().density));
        RecyclerView colorList = new RecyclerView(activity, null);
        colorList.setLayoutManager(new GridLayoutManager(COLORS.length));
        colorList.setAdapter(new ColorAdapter(this, COLORS));
        panel.addView(colorList);
        // This runs after colorView exists, so the bar shows the paint view's current colour from
        // the start; called earlier, refreshColor would hit a null colorView.
        refreshColor();
        panelView = panel;
        return panel;
    }

    /** Shows the stroke colour in the bar above the colour list. */
    public void refreshColor() {
        colorView.setBackgroundColor(paintView.color);
    }

    @Override
    public View overlay() {
        return paintView;
    }

    @Override
    public void applyEdit() {
        StickerFragment.mergeOverlay(this, paintView);
    }

    @Override
    public void handleBack() {
        super.handleBack();
        // This runs after super.handleBack has hidden the overlay. Apply also reaches here through
        // mergeOverlay, so strokes are wiped once merged too.
        paintView.clear();
    }
}
