/*
 * Base for the editor's tool pages. It keeps the attached editor activity, shows or hides the
 * tool's overlay view when the page opens or closes, and returns the editor to the menu page.
 * Subclasses set panelView in onCreateView and either override overlay or leave it null. Colour
 * tools build their panel with previewPanel and finish with applyColors, which, like mergeOverlay,
 * calls handleBack after showBitmap.
 */
package editor;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.xinlan.imageeditlibrary.editimage.August_Photo_EditImageActivityAugustPhoto;

/**
 * What the editor's tool pages share: the menu calls onShow() after switching to the tool, Apply
 * calls applyEdit(), Back calls handleBack().
 */
public abstract class ToolFragment extends Fragment {
    public August_Photo_EditImageActivityAugustPhoto activity;
    public View panelView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach runs before onCreateView, so subclasses can use activity while building their
        // panels; the cast requires the editor activity as host.
        this.activity = (August_Photo_EditImageActivityAugustPhoto) activity;
    }

    /** The tool's view over the image, or null. */
    public View overlay() {
        return null;
    }

    public void onShow() {
        // With the default null overlay, opening and closing only switch pages.
        if (overlay() != null) {
            overlay().setVisibility(View.VISIBLE);
        }
    }

    /** Hands the edited image to showBitmap, then closes the tool. */
    public abstract void applyEdit();

    public void handleBack() {
        // Mirrors MenuFragment's click handler: mode 0 and page 0 bring back the menu, and
        // showPrevious undoes its showNext.
        activity.currentMode = 0;
        activity.viewPager.setCurrentItem(0);
        activity.viewFlipper.showPrevious();
        if (overlay() != null) {
            overlay().setVisibility(View.GONE);
        }
    }

    /** A column for a tool that previews colours on main_image: hiding it ends the preview. */
    LinearLayout previewPanel() {
        LinearLayout panel = new LinearLayout(activity) {
            @Override
            protected void onVisibilityChanged(View changedView, int visibility) {
                // When this panel or an ancestor stops being visible (GONE or INVISIBLE), the
                // preview filter is removed from main_image, so leaving the tool shows the
                // unfiltered image again.
                if (visibility != VISIBLE) {
                    activity.imageView.clearColorFilter();
                }
            }
        };
        panel.setOrientation(LinearLayout.VERTICAL);
        return panel;
    }

    /** Bakes the colour matrix into a copy of the image, shows it and closes the tool. */
    void applyColors(ColorMatrix matrix) {
        Bitmap source = August_Photo_EditImageActivityAugustPhoto.currentBitmap;
        // A fresh bitmap the same size as the source, so drawing the source at 0,0 covers it
        // exactly.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Each pixel passes through the colour matrix as it is drawn, so the result holds the
        // colours the preview only displayed.
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        activity.showBitmap(result);
        handleBack();
    }
}
